/*
 * Aggregates statistics, exceptions and remote-call timings in memory and hands each aggregate to
 * a file writer once its time window closes. Each log call builds a string key from its arguments.
 * It then either starts a new entry in one of three concurrent maps or folds the value into the
 * live entry for that key. An entry is queued for the merged writer at most once: either a later
 * call replaces it after expiry, or the background scan finds it expired, and the entry's isDone
 * decides which side queues it. SQL messages skip aggregation and go straight to their own writer.
 */
package com.dianping.hawk;

import com.dianping.hawk.log.HawkLog;
import com.dianping.hawk.protocol.Messages;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Hawk {
    private static final Logger logger = HawkLog.getLogger(Hawk.class);
    /**
     * Window lengths are in milliseconds: 10 s by default for stats and exceptions, and 5 s for
     * calls. Any requested window below 2 s is replaced by the 10 s default.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 10;
    private static final int DEFAULT_CALL_TIMEOUT = 1000 * 5;
    private static final int MIN_TIMEOUT = 1000 * 2;
    /**
     * These cap the live keys in each map. The check runs before the key lookup, so while a map is
     * above its cap, values for existing keys are dropped too.
     */
    private static final int MAX_CACHE_SIZE = 20000;
    private static final int MAX_CALL_CACHE_SIZE = 200000;
    private static final int DEFAULT_CHECK_DURATION = 1000 * 2;
    /**
     * Separates the key parts; a null part is appended as the text null.
     */
    private static final String KEY_SPLIT = ":^$";
    private static final Map<String, HawkStatMsg> statMsgs = new ConcurrentHashMap<String, HawkStatMsg>();
    private static final Map<String, HawkExceptionMsg> exceptionMsgs = new ConcurrentHashMap<String, HawkExceptionMsg>();
    private static final Map<String, HawkCallMsg> callMsgs = new ConcurrentHashMap<String, HawkCallMsg>();

    /**
     * Each manager is created at class load and starts its own writer thread from its constructor.
     */
    private static MergedFileManager mergedFileManager = new MergedFileManager();
    private static UnMergedFileManager unMergedFileManager = new UnMergedFileManager();
    private static SqlMsgFileManager sqlMsgFileManager = new SqlMsgFileManager();
    /**
     * While this is false, the scan thread skips its passes, so entries stay in the maps and are
     * not queued. Log calls still aggregate.
     */
    private static volatile boolean active = true;
    
    static {
        // Every 2 s this thread queues expired entries not yet written. isDone marks an entry as
        // written, so each entry is queued at most once. Entries are removed once expired and
        // already written, so expired keys do not count against the size caps. It is a daemon
        // thread, so it does not keep the application alive.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        if (active) {
                            for (Map.Entry<String, HawkStatMsg> msgEntry : statMsgs.entrySet()) {
                                if (msgEntry.getValue().isTimeout()) {
                                    if (!msgEntry.getValue().isDone()) {
                                        addMergedMsg(msgEntry.getValue());
                                    } else {
                                        statMsgs.remove(msgEntry.getKey(), msgEntry.getValue());
                                    }
                                }
                            }
                            if (exceptionMsgs.size() > 0) {
                                for (Map.Entry<String, HawkExceptionMsg> msgEntry : exceptionMsgs.entrySet()) {
                                    synchronized (exceptionMsgs) {
                                        if (msgEntry.getValue().isTimeout()) {
                                            if (!msgEntry.getValue().isDone()) {
                                                addMergedMsg(msgEntry.getValue());
                                            } else {
                                                exceptionMsgs.remove(msgEntry.getKey());
                                            }
                                        }
                                    }
                                }
                            }
    
                            for (Map.Entry<String, HawkCallMsg> msgEntry : callMsgs.entrySet()) {
                                if (msgEntry.getValue().isTimeout()) {
                                    if (!msgEntry.getValue().isDone()) {
                                        addMergedMsg(msgEntry.getValue());
                                    } else {
                                        callMsgs.remove(msgEntry.getKey(), msgEntry.getValue());
                                    }
                                }
                            }
                        }
                        Thread.sleep(DEFAULT_CHECK_DURATION);
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "", e);
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public static void log(String key1, double value) {
        log(key1, null, null, null, value);
    }
    
    public static void log(String key1, double value, long cacheTimeMillis) {
        log(key1, null, null, null, value, cacheTimeMillis);
    }

    public static void log(String key1, String key2, double value) {
        log(key1, key2, null, null, value);
    }
    
    public static void log(String key1, String key2, double value, long cacheTimeMillis) {
        log(key1, key2, null, null, value, cacheTimeMillis);
    }

    public static void log(String key1, String key2, String key3, double value) {
        log(key1, key2, key3, null, value);
    }
    
    public static void log(String key1, String key2, String key3, double value, long cacheTimeMillis) {
        log(key1, key2, key3, null, value, cacheTimeMillis);
    }

    public static void log(String key1, String key2, String key3, String key4, double value) {
        log(key1, key2, key3, key4, value, DEFAULT_TIMEOUT);
    }
    
    /**
     * Example: log("a", "b", 3.0) uses a 10,000 ms window and the key a:^$b:^$null:^$null. Another
     * call with the same keys inside the window is folded into that entry, and one after it starts
     * a fresh entry.
     */
    public static void log(String key1, String key2, String key3, String key4, double value, long cacheTimeMillis) {
        int statMsgSize = statMsgs.size();
        if (statMsgSize > MAX_CACHE_SIZE) {
            logger.log(Level.SEVERE, "hawk log cache to many keys:" + statMsgSize);
            return;
        }
        // A request of 1,500 ms, for instance, becomes 10,000 ms.
        if (cacheTimeMillis < MIN_TIMEOUT) {
            logger.log(Level.SEVERE, "hawk log cacheTimeMillis is too short:" + cacheTimeMillis + ", reset to "
                    + DEFAULT_TIMEOUT);
            cacheTimeMillis = DEFAULT_TIMEOUT;
        }
        if (key1 == null) {
            throw new HawkException("hawk log key1 must be not null");
        }

        // 如果使用了key4则需要保证key4前的key都不为空
        // 如果使用了key3则需要保证key3之前都不为空
        // 如果使用了key2则需要保证key2之前都不为空
        if ((key4 != null && (key2 == null || key3 == null)) || (key3 != null && key2 == null)) {
            logger.log(Level.SEVERE, "hawk log key before key* that is not null must be not null");
            return;
        }
        StringBuilder keySB = new StringBuilder();
        keySB.append(key1).append(KEY_SPLIT).append(key2).append(KEY_SPLIT).append(key3).append(KEY_SPLIT)
                .append(key4);
        String key = keySB.toString();
        
        HawkStatMsg msg = statMsgs.get(key);
        // Live entries are updated without the map lock. Only a missing or expired entry takes the
        // lock, and the check is repeated inside it because another thread may have replaced the
        // entry meanwhile.
        if (msg == null || msg.isTimeout()) {
            synchronized (statMsgs) {
                msg = statMsgs.get(key);
                if (msg == null || msg.isTimeout()) {
                    msg = new HawkStatMsg(key1, key2, key3, key4, value, cacheTimeMillis);
                    HawkStatMsg oldMsg = statMsgs.put(key, msg);
                    // isDone returns false only to its first caller, so the old entry is queued
                    // here unless the scan thread already claimed it.
                    if (oldMsg != null && !oldMsg.isDone()) {
                        addMergedMsg(oldMsg);
                    }
                } else {
                    msg.addMsg(value);
                }
            }
        } else {
            msg.addMsg(value);
        }
    }

    public static void log(String key1, String key2, String key3, String key4, String throwable, String message,
            String stack) {
        log(key1, key2, key3, key4, throwable, message, stack, DEFAULT_TIMEOUT);
    }

    
    /**
     * Unlike the stat overload, this one does not check key1 for null, and it resets a short
     * window without logging. The throwable class, message and stack are part of the key, so
     * differing stacks form separate entries.
     */
    public static void log(String key1, String key2, String key3, String key4, String throwableClassName,
            String message, String stack, long cacheTimeMillis) {
        int exceptionMsgSize = exceptionMsgs.size();
        if (exceptionMsgSize > MAX_CACHE_SIZE) {
            logger.log(Level.SEVERE, "hawk exception log cache to many keys:" + exceptionMsgSize);
            return;
        }
        if (cacheTimeMillis < MIN_TIMEOUT) {
            cacheTimeMillis = DEFAULT_TIMEOUT;
        }

        // 如果使用了key4则需要保证key4前的key都不为空
        // 如果使用了key3则需要保证key3之前都不为空
        // 如果使用了key2则需要保证key2之前都不为空
        if ((key4 != null && (key2 == null || key3 == null)) || (key3 != null && key2 == null)) {
            logger.log(Level.SEVERE, "key before key* that is not null must be not null");
            return;
        }
        StringBuilder keySB = new StringBuilder();
        keySB.append(key1).append(KEY_SPLIT).append(key2).append(KEY_SPLIT).append(key3).append(KEY_SPLIT)
                .append(key4).append(KEY_SPLIT).append(throwableClassName).append(KEY_SPLIT).append(message)
                .append(KEY_SPLIT).append(stack);
        String key = keySB.toString();
        
        HawkExceptionMsg msg;
        // The whole lookup and update runs under the map lock, which the scan thread also takes
        // for each entry, so removal and replacement cannot interleave.
        synchronized (exceptionMsgs) {
            msg = exceptionMsgs.get(key);
            if (msg == null || msg.isTimeout()) {
                msg = exceptionMsgs.get(key);
                // The request's order counter goes up only when a new entry starts. A repeat
                // within the window records the current order without raising it.
                Integer order = ContextUtil.getOrder() + 1;
                ContextUtil.setOrder(order);
                if (msg == null || msg.isTimeout()) {
                    msg = new HawkExceptionMsg(key1, key2, key3, key4, ContextUtil.getToken(), ContextUtil.getURL(),
                            ContextUtil.getRefer(), ContextUtil.getUserId(), ContextUtil.getUserIp(),
                            ContextUtil.getAgent(), order, throwableClassName, message, stack, cacheTimeMillis);
                    HawkExceptionMsg oldMsg = exceptionMsgs.put(key, msg);
                    if (oldMsg != null && !oldMsg.isDone()) {
                        addMergedMsg(oldMsg);
                    }
                    // Returning here keeps addMsg below from counting again the first occurrence,
                    // which the constructor already recorded.
                    return;
                }
            }
            msg.addMsg(ContextUtil.getToken(), ContextUtil.getURL(), ContextUtil.getRefer(), ContextUtil.getUserId(),
                    ContextUtil.getUserIp(), ContextUtil.getAgent(), ContextUtil.getOrder());
        }
    }

    /**
     * Calls use a fixed 5,000 ms window and the larger 200,000-key cap. The status code is part of
     * the key, so each code for the same service, method and address pair is counted separately.
     * The locking follows the stat path.
     */
    static void logCall(String serviceName, String methodName, String providerIp, String consumerIp, int code,
            long duration) {
        int callMsgSize = callMsgs.size();
        if (callMsgSize > MAX_CALL_CACHE_SIZE) {
            logger.log(Level.SEVERE, "hawk call log cache too many keys:" + callMsgSize);
            return;
        }
        long cacheTimeMillis = DEFAULT_CALL_TIMEOUT;
        StringBuilder keySB = new StringBuilder();
        keySB.append(serviceName).append(KEY_SPLIT).append(methodName).append(KEY_SPLIT).append(providerIp)
                .append(KEY_SPLIT).append(consumerIp).append(KEY_SPLIT).append(code);
        String key = keySB.toString();

        HawkCallMsg msg = callMsgs.get(key);
        if (msg == null || msg.isTimeout()) {
            synchronized (callMsgs) {
                msg = callMsgs.get(key);
                if (msg == null || msg.isTimeout()) {
                    msg = new HawkCallMsg(serviceName, methodName, providerIp, consumerIp, code, duration,
                            cacheTimeMillis);
                    HawkCallMsg oldMsg = callMsgs.put(key, msg);
                    if (oldMsg != null && !oldMsg.isDone()) {
                        addMergedMsg(oldMsg);
                    }
                } else {
                    msg.addMsg(duration);
                }
            }
        } else {
            msg.addMsg(duration);
        }
    }

    /**
     * SQL messages are not aggregated; each is queued directly on the SQL writer.
     */
    static void logSql(final Messages.SqlMsg sqlMsg) {
        sqlMsgFileManager.addMsg(sqlMsg);
    }

    /**
     * Every aggregate that leaves a map passes through here to the merged writer's bounded queue,
     * which may drop it when full.
     */
    private static void addMergedMsg(HawkMsg msg) {
        mergedFileManager.addMsg(msg);
    }

    public static UnMergedFileManager getUnMergedFileManager() {
        return unMergedFileManager;
    }

    public static void setUnMergedFileManager(UnMergedFileManager unMergedFileManager) {
        Hawk.unMergedFileManager = unMergedFileManager;
    }
    
    /**
     * 设置合并消息使用的 FileManager
     * @param manager fileManager
     */
    public static void setMergedFileManager(MergedFileManager manager) {
        // Takes effect from the next queued aggregate, since addMergedMsg reads this field on each
        // call.
        mergedFileManager = manager;
    }

    public static FileManager getMergedFileManager() {
        return mergedFileManager;
    }

    public static SqlMsgFileManager getSqlMsgFileManager() {
        return sqlMsgFileManager;
    }

    public static void setSqlMsgFileManager(SqlMsgFileManager sqlMsgFileManager) {
        Hawk.sqlMsgFileManager = sqlMsgFileManager;
    }

    public static void setActive(boolean active) {
        Hawk.active = active;
    }
    
    /**
     * Entries still pending are discarded without being queued for writing.
     */
    public static void clear(){
        synchronized(statMsgs){
            statMsgs.clear();
        }
        synchronized(exceptionMsgs){
            exceptionMsgs.clear();
        }
        synchronized(callMsgs){
            callMsgs.clear();
        }
    }

    /**
     * This stops the writer threads and the SQL checker. The flush thread keeps running as a
     * daemon.
     */
    public static void stop() {
        mergedFileManager.stop();
        unMergedFileManager.stop();
        sqlMsgFileManager.stop();
    }
}
