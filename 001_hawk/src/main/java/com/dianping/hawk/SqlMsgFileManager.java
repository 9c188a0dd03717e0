package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.HawkUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.zip.GZIPOutputStream;

/**
 * Batches SqlMsg objects into one gzip-compressed SqlMsgPacket instead of writing each one. A
 * batch is flushed when it reaches the threshold, or by the checker thread once its first message
 * is at least 60 s old.
 */
public class SqlMsgFileManager extends SafeWriteFileManager {
	private static final String LION_SQLMONITOR_PACKAGETHRESHOLD = "zebra.sqlmonitor.packagethreshold";
	private static final int MSG_PACKAGE_THRESHOLD = 50;
	/**
	 * The lock roles are swapped. addMsg takes the read lock so adders do not wait for each other
	 * beyond the synchronized list's own add, and packaging takes the write lock to drain and
	 * clear the list on its own.
	 */
	private volatile List<Messages.SqlMsg> sqlMsgs = Collections.synchronizedList(new ArrayList<Messages.SqlMsg>());
	private ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
	private Lock readLock = readWriteLock.readLock();
	private Lock writeLock = readWriteLock.writeLock();
	private volatile Long firstSqlTime;

	/**
	 * Looked up by reflection, so this class works without the lion client on the classpath. If
	 * the lookup fails, the default threshold of 50 applies.
	 */
	private static Object configCache;
	private static Method getIntPropMethod;
	private final UnpackagedMsgChecker checker = new UnpackagedMsgChecker();
	
	public SqlMsgFileManager() {
		super();
		initConfigCache();
		checker.setDaemon(true);
		checker.start();
	}

	private void initConfigCache() {
		if (configCache == null) {
			try {
				Class<?> configCacheClazz = Class.forName("com.dianping.lion.client.ConfigCache");
				Method instanceMethod = configCacheClazz.getMethod("getInstance");
				configCache = instanceMethod.invoke(null);
				getIntPropMethod = configCacheClazz.getMethod("getIntProperty", String.class);
			} catch (Throwable e) {
				logger.log(Level.WARNING, "Get ConfigCache api failed, cannot set MSG_PACKAGE_THRESHOLD's value by lion.", e);
			}
		}
	}
	
	@Override
	public void addMsg(Object msg) {
		// Package once the threshold is reached so sqlMsgs does not grow too large
		if (sqlMsgs.size() >= getMsgPackageThreshold()) {
			packageSqlMsgs(true);
		}

		readLock.lock();
		try {
			// Marks the start of the current batch's age, which the checker thread compares
			// against.
			if (firstSqlTime == null) {
				firstSqlTime = System.currentTimeMillis();
			}
			sqlMsgs.add((Messages.SqlMsg) msg);
		} finally {
			readLock.unlock();
		}
	}

	/**
	 * 将队列中积攒的sqlMsg打包合并为一个sqlMsgPackage对象，写入消息管道
	 * 
	 * @param checkThreshold
	 *            是否需要判断队列积压数量已达阈值，如果未达到阈值，则暂时连带未打包的数据消息一同延迟到下一次发送
	 */
	private void packageSqlMsgs(boolean checkThreshold) {
		writeLock.lock();
		try {
			if ((checkThreshold && sqlMsgs.size() >= getMsgPackageThreshold()) || // 已到阈值
					(!checkThreshold && !sqlMsgs.isEmpty())) { // 超出60s未打包，阈值判断失效，可能长时间无外部sql请求
				Messages.SqlMsgPacket.Builder packetBuilder = Messages.SqlMsgPacket.newBuilder();
				for (Messages.SqlMsg sqlMsg : sqlMsgs) {
					// Null entries are skipped.
					if (sqlMsg != null) {
						packetBuilder.addMsgs(sqlMsg);
					}
				}
				super.addMsg(packetBuilder.build());
				// 写入消息管道后，及时清理
				sqlMsgs.clear();
				// Reset so the checker's 60 s age test starts again from the next message.
				firstSqlTime = null;
			}
		} finally {
			writeLock.unlock();
		}
	}

	@Override
	protected void writeMsgOrEnd(Object msg) throws IOException {
		// Rotation is checked before any byte of the record is written.
		logrotateIfRequired();

		writeBytes(Constants.compressHeader);
		Messages.SqlMsgPacket message = (Messages.SqlMsgPacket) msg;
		byte[] byteMsg = compressPacket(message);
		// The length counts the type byte written after it plus the gzip body. For example, a
		// 200-byte body gives 201.
		byte[] lens = HawkUtil.int2Bytes(byteMsg.length + 1);

		// lens and msg
		writeBytes(lens);
		writeByte(Constants.MESSAGE_TYPE_SQL_PACKET);
		writeBytes(byteMsg);
	}

	private byte[] compressPacket(Messages.SqlMsgPacket packet) throws IOException {
		byte[] packetBytes = packet.toByteArray();
		ByteArrayOutputStream baos = new ByteArrayOutputStream(packetBytes.length);
		GZIPOutputStream gzout = null;
		try {
			gzout = new GZIPOutputStream(baos);
			gzout.write(packetBytes);
		} finally {
			// The gzip stream must be closed before baos.toByteArray(), so that its trailer is
			// flushed into the buffer.
			close(gzout);
			close(baos);
		}
		return baos.toByteArray();
	}

	private void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				logger.log(Level.INFO, "Unable to close " + closeable, e);
			}
		}
	}

	/**
	 * Read on every call, so a changed lion value takes effect without a restart. A null result or
	 * a failed lookup falls back to 50.
	 */
	private int getMsgPackageThreshold() {
		if (configCache != null && getIntPropMethod != null) {
			try {
				Integer threshold = (Integer) getIntPropMethod.invoke(configCache, LION_SQLMONITOR_PACKAGETHRESHOLD);
				if(threshold == null) {
					return MSG_PACKAGE_THRESHOLD;
				} else {
					return threshold;
				}
			} catch (Throwable e) {
				logger.log(Level.SEVERE, "Get config[" + LION_SQLMONITOR_PACKAGETHRESHOLD + "] from lion failed.", e);
				return MSG_PACKAGE_THRESHOLD;
			}
		}
		return MSG_PACKAGE_THRESHOLD;
	}

	@Override
	public File getLogDirFile() {
		return Constants.sqlLogDirFile;
	}

	@Override
	public void stop() {
		super.stop();
		checker.interrupt();
	}

	@Override
	public String getLogFileName() {
		return Constants.fileName;
	}

	/**
	 * Every 40 s, flushes a batch whose first message is at least 60 s old, even if it is below
	 * the threshold. A message can therefore wait up to about 100 s: one that is 59 s old at a
	 * check is flushed at the next check. stop() interrupts it to end it.
	 */
	class UnpackagedMsgChecker extends Thread {
		private static final int UNPACKAGED_TIMESPAN_THRESHOLD = 60000;

		public void run() {
			while (true) {
				try {
					Thread.sleep(40000);
				} catch (InterruptedException e) {
					return;
				}
				// Read once, as a threshold flush may reset it to null meanwhile.
				Long firstTime = firstSqlTime;
				if (firstTime != null && System.currentTimeMillis() - firstTime >= UNPACKAGED_TIMESPAN_THRESHOLD && !sqlMsgs.isEmpty()) {
					packageSqlMsgs(false);
				}
			}
		}
	}

}
