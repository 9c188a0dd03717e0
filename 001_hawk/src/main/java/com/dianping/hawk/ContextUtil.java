/*
 * Reads per-request values from an optional tracker context, reached only by reflection so the
 * library runs whether or not that tracker is on the classpath. The static block looks up the
 * holder class, the context class and four methods once. Each getter then fetches the current
 * context through the holder and reads one named extension. It falls back to a default when the
 * tracker is absent, the context is null or the value is null. Any failure of a reflective call is
 * rethrown as the unchecked HawkException. Hawk uses these values to describe each exception entry
 * and keeps a running order counter in the context.
 */
package com.dianping.hawk;

import com.dianping.hawk.log.HawkLog;

import java.lang.reflect.Method;
import java.util.logging.Logger;

public class ContextUtil {
    private static Logger logger = HawkLog.getLogger(ContextUtil.class);
    private final static String TRAC_URL = "tracker_url";
    private final static String TRAC_REFER = "tracker_referer";
    private final static String TRAC_USER_ID = "tracker_userid";
    private final static String TRAC_AGENT = "tracker_agent";
    private final static String TRAC_ORDER = "tracker_order";
    private final static String TRAC_USER_IP = "tracker_userip";

    static Method getContextMethod = null;
    static Method getExtensionMethod = null;
    static Method addExtensionMethod = null;
    static Method getTokenMethod = null;
    /**
     * Set to true only after every lookup in the static block succeeds. Any missing class or
     * method leaves it false, so every getter returns its default and setOrder does nothing.
     */
    static boolean hasTracker = false;
    static Object[] noArgs = new Object[] {};

    static {
        try {
            Class<?> contextHolderClass = Class.forName("com.dianping.avatar.tracker.ExecutionContextHolder");
            Class<?> contextClass = Class.forName("com.dianping.avatar.tracker.TrackerContext");
            getContextMethod = contextHolderClass.getDeclaredMethod("getTrackerContext");
            getContextMethod.setAccessible(true);
            getExtensionMethod = contextClass.getDeclaredMethod("getExtension", new Class[] { String.class });
            getExtensionMethod.setAccessible(true);
            addExtensionMethod = contextClass.getDeclaredMethod("addExtension", new Class[] { String.class, Object.class });
            addExtensionMethod.setAccessible(true);
            getTokenMethod = contextClass.getDeclaredMethod("getToken");
            getTokenMethod.setAccessible(true);
            hasTracker = true;
        } catch (Exception e) {
            logger.info("App does not have ExecutionContext");
        }
    }

    static String getToken() {
        if (hasTracker) {
            try {
                Object context = getContextMethod.invoke(null, noArgs);
                if (context == null)
                    return "";
                String token = (String) getTokenMethod.invoke(context, noArgs);
                if (token == null)
                    return "";

                return token;
            } catch (Exception e) {
                throw new HawkException(e);
            }
        }
        return "";
    }

    static String getURL() {
        Object res = getExtension(TRAC_URL);
        return res == null ? "" : (String) res;
    }

    static String getRefer() {
        Object res = getExtension(TRAC_REFER);
        return res == null ? "" : (String) res;
    }

    static int getUserId() {
        Object res = getExtension(TRAC_USER_ID);
        // The extension may hold any object. String.valueOf followed by parseInt accepts both an
        // Integer and a numeric string, and -1 stands for no user.
        return res == null ? -1 : Integer.parseInt(String.valueOf(res));
    }

    static String getAgent() {
        Object res = getExtension(TRAC_AGENT);
        return res == null ? "" : (String) res;
    }

    static int getOrder() {
        Object res = getExtension(TRAC_ORDER);
        // Defaults to 0, so the first exception in a request gets order 1 after Hawk adds one.
        return res == null ? 0 : Integer.parseInt(String.valueOf(res));
    }

    /**
     * Does nothing without a tracker or when no context is bound, so a later getOrder still
     * returns 0.
     */
    static void setOrder(Integer order) {
        if (hasTracker) {
            try {
                Object context = getContextMethod.invoke(null, noArgs);
                if (context != null) {
                    addExtensionMethod.invoke(context, TRAC_ORDER, order);
                }
            } catch (Exception e) {
                throw new HawkException(e);
            }
        }
    }


    static Object getExtension(String name) {
        if (hasTracker) {
            try {
                Object context = getContextMethod.invoke(null, noArgs);
                if (context == null)
                    return null;
                return getExtensionMethod.invoke(context, name);
            } catch (Exception e) {
                throw new HawkException(e);
            }
        }
        return null;
    }

    static String getUserIp() {
        Object res = getExtension(TRAC_USER_IP);
        return res == null ? "" : (String) res;
    }
}
