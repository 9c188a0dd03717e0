package com.dianping.hawk;

import com.dianping.hawk.protocol.Messages;
import com.dianping.hawk.utils.HawkUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads back the records that the file writers frame, and waits for Hawk's threads to write them.
 */
public class HawkFiles {

	public static class Record {
		public final byte[] head;
		public final byte type;
		public final byte[] body;

		Record(byte[] head, byte type, byte[] body) {
			this.head = head;
			this.type = type;
			this.body = body;
		}
	}

	/**
	 * A merged writer that writes under a new temporary directory.
	 */
	public static MergedFileManager newMergedFileManager(String name) throws IOException {
		final File dir = newDir(name);
		return new MergedFileManager() {
			@Override
			public File getLogDirFile() {
				return dir;
			}
		};
	}

	public static File newDir(String name) throws IOException {
		return Files.createTempDirectory("hawk-" + name).toFile();
	}

	/**
	 * Every frame in the file: header or compress header, length, type, body; an end marker is a
	 * record of type -1 without a body.
	 */
	public static List<Record> read(File file) throws IOException {
		byte[] bytes = Files.readAllBytes(file.toPath());
		List<Record> records = new ArrayList<Record>();
		int pos = 0;
		while (pos < bytes.length) {
			byte[] head = Arrays.copyOfRange(bytes, pos, pos + 5);
			pos += 5;
			if (Arrays.equals(head, Constants.ender)) {
				records.add(new Record(head, (byte) -1, null));
				continue;
			}
			if (!Arrays.equals(head, Constants.header) && !Arrays.equals(head, Constants.compressHeader)) {
				throw new IllegalStateException("no header at " + (pos - 5) + " in " + file);
			}
			int length = HawkUtil.bytes2Int(Arrays.copyOfRange(bytes, pos, pos + 4));
			records.add(new Record(head, bytes[pos + 4], Arrays.copyOfRange(bytes, pos + 5, pos + 4 + length)));
			pos += 4 + length;
		}
		return records;
	}

	/**
	 * The records of the given type in the writer's current file.
	 */
	public static List<Record> read(FileManager fileManager, int type) throws IOException {
		List<Record> records = new ArrayList<Record>();
		for (Record record : read(fileManager.getLogFile())) {
			if (record.type == type) {
				records.add(record);
			}
		}
		return records;
	}

	/**
	 * The exception records in the writer's current file, by key1 and exception class name.
	 */
	public static Map<String, Messages.ExceptionMsg> exceptions(FileManager fileManager) throws IOException {
		Map<String, Messages.ExceptionMsg> exceptions = new HashMap<String, Messages.ExceptionMsg>();
		for (Record record : read(fileManager, Constants.MESSAGE_TYPE_EXCEPTION)) {
			Messages.ExceptionMsg msg = Messages.ExceptionMsg.parseFrom(record.body);
			exceptions.put(msg.getKey1() + "/" + msg.getException(), msg);
		}
		return exceptions;
	}

	/**
	 * Polls until the call returns a value, for at most 15 s. A failure, such as a record that is
	 * only half written, counts as no value yet.
	 */
	public static <T> T await(Callable<T> call) throws Exception {
		long deadline = System.currentTimeMillis() + 15000;
		Exception last = null;
		while (System.currentTimeMillis() < deadline) {
			try {
				T result = call.call();
				if (result != null) {
					return result;
				}
			} catch (Exception e) {
				last = e;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("nothing was written in time: " + last);
	}
}
