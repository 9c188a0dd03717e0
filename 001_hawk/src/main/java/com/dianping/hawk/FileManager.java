/*
 * Writes queued log messages to a daily file from one background thread per instance. Callers hand
 * messages to addMsg, which only offers them to a bounded queue. The thread started by the
 * constructor polls that queue, rolls over to a new file once the clock passes midnight, and
 * appends each message as a framed protobuf record. Subclasses choose the directory and the base
 * file name. The two sides share only the queue and the stop flag.
 */
package com.dianping.hawk;

import com.dianping.hawk.log.HawkLog;
import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.HawkUtil;
import com.google.protobuf.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FileManager {
    protected final Logger logger = HawkLog.getLogger(getClass());

    protected File currentFile = null;
    private OutputStream fos = null;
    private long nextDate;

    /**
     * Capacity is 1024. Once the queue is full, addMsg drops messages rather than blocking the
     * caller.
     */
    private final BlockingQueue<Object> queue = new ArrayBlockingQueue<Object>(1024);
    private volatile boolean stop = false;
    // 方便测试
    private Clock clock = new DefaultClock();
    
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    private static long offerFailCount = 0;

    /**
     * offer drops the message when the queue is full. offerFailCount counts consecutive drops, so
     * the 1st, 10001st, and later drops are logged. Any successful offer resets the count.
     */
    public void addMsg(Object msg) {
        if (!queue.offer(msg)) {
            if (offerFailCount++ % 10000 == 0) {
                logger.log(Level.SEVERE, "hawk queue offer fail:" + offerFailCount);
            }
        } else {
            offerFailCount = 0;
        }
    }

    /**
     * getLogDirFile and getLogFileName are called from this constructor, before any subclass
     * constructor body runs, so implementations must not depend on subclass instance fields. If
     * the directory cannot be created, no file is opened and no writer thread starts, so messages
     * fill the queue and are then dropped.
     */
    public FileManager() {
        File logDirFile = getLogDirFile();

        if (!logDirFile.exists()) {
            if (!logDirFile.mkdirs()) {
                logger.log(Level.SEVERE, "can't created log root dir " + logDirFile);
            } else {
                logger.info("created log root dir " + logDirFile);
            }
        } else {
            logger.info("log root dir already exists " + logDirFile);
        }

        if (logDirFile.exists()) {
            try {
                initFile();

                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (!stop) {
                            try {
                                // The 3-second poll timeout limits how long the loop takes to
                                // notice stop.
                                Object msg = queue.poll(3, TimeUnit.SECONDS);
                                if (msg != null) {
                                    writeMsgOrEnd(msg);
                                }
                            } catch (Exception e) {
                                logger.log(Level.SEVERE, "write msg error", e);
                            }
                        }
                        try {
                            // Runs only after stop is seen. Messages still in the queue at that
                            // point are not written.
                            closeOutput();
                        } catch (IOException e) {
                            logger.log(Level.SEVERE, "close output error", e);
                        }
                        logger.log(Level.INFO, "fm-thread exit");
                    }
                }, "fm-thread-" + System.currentTimeMillis());
                t.start();
            } catch (IOException e) {
                logger.log(Level.SEVERE, "", e);
            }
        }

    }
    
    protected void closeOutput() throws IOException {
        fos.flush();
        fos.close();
    }
    
    public abstract File getLogDirFile();
    
    public abstract String getLogFileName();
    
    protected void initFile() throws IOException {
        createLogFile();
        createOutput();
    }
    
    protected void changeFile() throws IOException {
        closeOutput();
        initFile();
    }

    protected void createOutput() throws FileNotFoundException {
        // Opens the file in append mode, so a restart on the same day continues the existing file.
        fos = new FileOutputStream(currentFile, true);
    }

    private void createLogFile() throws IOException {
        String fileName = getLogFileName();
        Date now = clock.getNow();
        // nextDate is the next midnight: HawkUtil.getZeroDateMilli gives the start of today, and
        // 86,400,000 ms adds one day. logrotateIfRequired compares the current time against it.
        nextDate = HawkUtil.getZeroDateMilli(now) + 86400000L;
        currentFile = new File(getLogDirFile().getPath(), fileName + "." + HawkUtil.getDateStr(now));
        if (!currentFile.exists()) {
            currentFile.createNewFile();
            logger.info("created log file " + currentFile);
        } else {
            logger.info("log file already exists " + currentFile);
        }
    }

    public int getQueueSize() {
        return queue.size();
    }

    public File getLogFile() {
        return currentFile;
    }

    protected void writeMsgOrEnd(Object msg) throws IOException {
        // This default casts to HawkMsg, so any other object raises ClassCastException, which the
        // writer loop logs and then skips.
        long now = logrotateIfRequired();
        writeMsg((HawkMsg) msg, now);
    }
    
    protected long logrotateIfRequired() throws IOException {
        long now = clock.getNowTime();
        if (now >= nextDate) {
            // The ender goes into the old file before it is closed, marking its end. changeFile
            // then opens a file named for the new date and resets nextDate.
            writeEnd();
            changeFile();
        }
        return now;
    }

    protected void writeMsg(HawkMsg msg, long now) throws IOException {
        Message message = msg.toMessage(now);
        // Message classes other than the three checked below keep type 0.
        byte type = Constants.MESSAGE_TYPE_NOT_EXIST;
        if (message instanceof Messages.StatMsg) {
            type = Constants.MESSAGE_TYPE_STAT;
        } else if (message instanceof Messages.ExceptionMsg) {
            type = Constants.MESSAGE_TYPE_EXCEPTION;
        } else if (message instanceof Messages.CallMsg) {
            type = Constants.MESSAGE_TYPE_CALL;
        }
        writeMsg(type, message);
    }
    
    protected void writeMsg(byte msgType, Message message) throws IOException {
        writeBytes(Constants.header);
        byte[] byteMsg = message.toByteArray();
        // The length counts the type byte plus the payload, so a 20-byte message gives 21. Each
        // frame is header, length, type byte, then payload.
        byte[] lens = HawkUtil.int2Bytes(byteMsg.length + 1);
        writeBytes(lens);
        writeByte(msgType);
        writeBytes(byteMsg);
    }

    protected void writeByte(byte value) throws IOException {
        fos.write(value);
    }

    protected void writeBytes(byte[] bytes) throws IOException {
        fos.write(bytes);
    }

    protected void writeEnd() throws IOException {
        writeBytes(Constants.ender);
    }

    public void stop() {
        stop = true;
    }
}
