/*
 * Scans a binary log file named by the first argument and prints each framed message's type and
 * creation time, then totals per type. nextHeader reads bytes until the header sequence fully
 * matches, returning false at end of stream or when the ender sequence completes first. main then
 * reads a 4-byte length, a type byte and length-1 body bytes, and parses the body as one of three
 * protobuf kinds. The static error counter is shared: nextHeader raises it and main prints it
 * last.
 */
package com.dianping.hawk.utils;

import com.dianping.hawk.Constants;
import com.dianping.hawk.protocol.Messages;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class HawkLogChecker {
	private static final byte[] header = Constants.header;

	private static final byte[] ender = Constants.ender;

	public static void main(String[] args) throws IOException {
		int MAX_MESSAGE_LENGTH = 50 * 1024;
		FileInputStream is = new FileInputStream(args[0]);

		int num = 0;
		int statNum = 0;
		int exceptionNum = 0;
		int callNum = 0;
		int toolongNum = 0;
		int i = 1;
		while (nextHeader(is)) {
			num++;
			System.out.println();
			byte[] lengthBytes = new byte[4];
			if (is.read(lengthBytes) < 0) {
				break;
			}
			int length = HawkUtil.bytes2Int(lengthBytes);
			System.out.println(i + " length:" + length);
			// An oversized frame is skipped without reading its body, so the next header scan
			// starts at the body's first byte.
			if (length > MAX_MESSAGE_LENGTH) {
				System.out.println("too long:");
				toolongNum++;
				i++;
				continue;
			}
			// A length without even the type byte is corrupt; the next header scan goes on from here.
			if (length < 1) {
				System.out.println("illegal length:");
				i++;
				continue;
			}
			int msgType = is.read();

			// The length includes the type byte, so the body is one byte shorter: a length of 10
			// gives 9 body bytes.
			byte[] msgBytes = new byte[length - 1];
			is.read(msgBytes);

			// Each branch below either sets this or throws, so -1 never reaches the print.
			long created = -1;
			try {
				if (Constants.MESSAGE_TYPE_STAT == msgType) {
					Messages.StatMsg msg = Messages.StatMsg.parseFrom(msgBytes);
					created = msg.getCurrentTime();
					statNum++;
				} else if (Constants.MESSAGE_TYPE_EXCEPTION == msgType) {
					Messages.ExceptionMsg msg = Messages.ExceptionMsg.parseFrom(msgBytes);
					created = msg.getCurrentTime();
					exceptionNum++;
				} else if (Constants.MESSAGE_TYPE_CALL == msgType) {
					Messages.CallMsg msg = Messages.CallMsg.parseFrom(msgBytes);
					created = msg.getCurrentTime();
					callNum++;
				} else {
					throw new IllegalStateException(
							"illegal message type:" + msgType);
				}
			} catch (Exception e) {
				e.printStackTrace();
				i++;
				continue;
			}
			
			final Calendar c = new GregorianCalendar();
			c.setTimeInMillis(created);
			System.out.println(String.format("type:%s created:%s", msgType, c.getTime()));
			i++;
		}
		System.out.println("total num:" + num);
		System.out.println("stat num:" + statNum);
		System.out.println("exception num:" + exceptionNum);
		System.out.println("call num:" + callNum);
		System.out.println("too long num:" + toolongNum);
		System.out.println("error header num:" + error);
	}

	/**
	 * Counts runs of stray bytes across all nextHeader calls.
	 */
	static int error = 0;

	private static boolean nextHeader(FileInputStream is) throws IOException {
		int headerMatched = 0;
		int enderMatched = 0;
		boolean beforeError = false;
		while (true) {
			int b = is.read();
			if (b < 0) {
				return false;
			}
			// On a mismatch the byte may still start a new header or ender.
			if (b == header[headerMatched]) {
				headerMatched++;
			} else {
				headerMatched = b == header[0] ? 1 : 0;
			}
			if (b == ender[enderMatched]) {
				enderMatched++;
			} else {
				enderMatched = b == ender[0] ? 1 : 0;
			}
			if (headerMatched == header.length) {
				return true;
			}
			if (enderMatched == ender.length) {
				return false;
			}

			// Bytes matching neither sequence are echoed, and beforeError makes a whole run of
			// them count as one error per call.
			if (headerMatched == 0 && enderMatched == 0) {
				System.out.print((char) b);
				if (!beforeError) {
					error++;
				}
				beforeError = true;
			}
		}
	}

}
