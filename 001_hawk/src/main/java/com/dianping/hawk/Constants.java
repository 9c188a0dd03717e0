/*
 * Holds the shared constants for the log writers: one-byte message type codes, frame marker bytes,
 * and the directories and base file name for log output. FileManager writes one of the type codes
 * as the single type byte of each frame. It writes the header before each frame and the ender when
 * a file is rotated.
 */
package com.dianping.hawk;

import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class Constants {
    public final static byte MESSAGE_TYPE_STAT = 1;
    public final static byte MESSAGE_TYPE_EXCEPTION = 2;
    public final static byte MESSAGE_TYPE_CALL = 3;
    public final static byte MESSAGE_TYPE_SQL = 4;
    public final static byte MESSAGE_TYPE_SQL_PACKET = 5;
    public final static byte MESSAGE_TYPE_HTTP = 6;

    public final static byte MESSAGE_TYPE_NOT_EXIST = 0;

    public final static int VALUE_MAX = 1;
    public final static int VALUE_MIN = 2;
    public final static int VALUE_AVG = 3;
    public final static int VALUE_LAST = 4;
    public final static int VALUE_SUM = 5;
    
    /**
     * The static block below fills these once. The encoding name is UTF-8, which every JVM must
     * support, so the catch is not expected to run.
     */
    public static byte[] header = null;
    public static byte[] compressHeader = null;
    public static byte[] ender = null;
    
    static{
    try {
        header = "^@#%(".getBytes("utf-8");
        compressHeader = "!~+=|".getBytes("utf-8");
        ender = "$&*-)".getBytes("utf-8");
    } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
    }
    }

    public static final String logDir = "/data/applogs/hawk/";
    public static final String logDir2 = "/data/applogs/hawk2/";
    
    public static final String sqlLogDir = "/data/applogs/sql/";
    /**
     * On Windows, as reported by HawkUtil.isWindows, each path gets a "d:" prefix, giving for
     * example d:/data/applogs/hawk/.
     */
    public static final File logDirFile = new File(HawkUtil.isWindows() ? "d:" + logDir : logDir);
    public static final File logDirFile2 = new File(HawkUtil.isWindows() ? "d:" + logDir2 : logDir2);
    public static final File sqlLogDirFile = new File(HawkUtil.isWindows() ? "d:" + sqlLogDir : sqlLogDir);
    public static final String fileName = "hawk.log";

    public static final String hawkLogDir = "/data/applogs/hawklog/";
    public static final File hawkLogDirFile = new File(HawkUtil.isWindows() ? "d:" + hawkLogDir : hawkLogDir);
}
