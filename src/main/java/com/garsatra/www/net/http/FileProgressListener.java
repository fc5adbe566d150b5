/*
 * Callback that receives a byte count as a file transfer progresses.
 */
package com.garsatra.www.net.http;

/**
 * 文件传输进度监听
 */
public interface FileProgressListener {
	void transferred(long transferredBytes);
}
