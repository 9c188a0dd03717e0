/*
 * FileManager output backed by an append-mode FileChannel, where each message or end marker is
 * written while holding a file lock taken by tryLock. The parent's writeMsg and writeEnd call back
 * into writeByte and writeBytes here, so all bytes of one record go out under a single lock.
 * createOutput must run before any write, and closeOutput closes the channel.
 */
package com.dianping.hawk;

import com.google.protobuf.Message;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public abstract class SafeWriteFileManager extends FileManager {
	private FileChannel fileChannel;

	@Override
	protected void createOutput() throws FileNotFoundException {
		// Append mode keeps existing content and sends every write to the end of the file.
		fileChannel = new FileOutputStream(currentFile, true).getChannel();
	}

	@Override
	protected void writeMsg(byte msgType, Message message) throws IOException {
		FileLock fileLock = null;
		while (true) {
			try {
				fileLock = fileChannel.tryLock();
				super.writeMsg(msgType, message);
			} catch (OverlappingFileLockException e) {
				continue;
			} finally {
				// Releases only a lock that was actually obtained; tryLock returns null when
				// another process holds it.
				if (fileLock != null) {
					fileLock.release();
				}
			}
			// Reached after a write completes; any other IOException leaves the loop through
			// finally instead.
			break;
		}
	}

	@Override
	protected void writeEnd() throws IOException {
		FileLock fileLock = null;
		while (true) {
			try {
				fileLock = fileChannel.tryLock();
				super.writeEnd();
			} catch (OverlappingFileLockException e) {
				continue;
			} finally {
				if (fileLock != null) {
					fileLock.release();
				}
			}
			break;
		}
	}

	@Override
	protected void writeByte(byte b) throws IOException {
		fileChannel.write(ByteBuffer.wrap(new byte[] { b }));
	}

	@Override
	protected void writeBytes(byte[] bytes) throws IOException {
		fileChannel.write(ByteBuffer.wrap(bytes));
	}

	@Override
	protected void closeOutput() throws IOException {
		fileChannel.close();
	}
}
