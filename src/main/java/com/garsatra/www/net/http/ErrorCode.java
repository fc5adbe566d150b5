package com.garsatra.www.net.http;

/**
 * 错误的code
 *
 *
 */
public enum ErrorCode {
	/** 处理成功 */
	SUCCESS,
	/** 未知请求 */
	UNKNOW_REQUEST,
	/** 非法请求 */
	INVALID_REQUEST,
	/** 非法IO */
	INVALID_IO,
	/** 错误参数 */
	BAD_ARGS,
	/** 无网络连接 */
	NO_INTERNET,
	/** 飞行模式启用 */
	AIRPLANE_MODE,
	/** wifi和3G均未启用 */
	WIFIOR3G_OFFLINE,
	/** Connect time out */
	CONNECT_TIMEOUT,
	/** Read or write time out */
	READW_TIMOUT,
	/** 未插入存储卡 */
	NOSDCARD,
	/** 存储空间已满 */
	SDCARD_FULL,
	/** 文件已存在 */
	FILE_EXIST,
	/** 不可用的帐号 */
	INVALID_ACCOUNT,
	/** 不可用的密码 */
	INVALID_PASSWORD,
	/** 不可用的Md5值 */
	INVALID_MD5,

	/** 未知异常 */
	UNKNOWN_EXCEPTION,

}
