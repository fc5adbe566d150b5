package com.garsatra.www.net;

/**
 * Request and local failure outcomes. Declaration order fixes ordinal(), and SUCCESS is 0;
 * inserting a constant shifts every later ordinal.
 */
public enum ErrorCode {
	SUCCESS,//成功

    /**
     * Unknown request to process.
     */
    UNKNOW_REQUEST,

    /**
     * Unable to parse the request parameters.
     */
    INVALID_REQUEST,
    
    /**
     * JSON Access Error
     */
    INVALID_IO,
    
    /**
     * 错误传参
     */
    BAD_ARGS,
    
    // ********** 本地错误 ***********
    /**
     * 错误网络连接
     */
    NO_INTERNET,
    /**
     * 飞行模式
     */
    AIRPLANE_MODE,
    /**
     * WiFi或3G离线
     */
    WIFIOR3G_OFFLINE,
    
    /**
     * ConnectTimeoutException
     */
    CONNECT_TIMEOUT,
    
    /**
     * SocketTimeoutException
     */
    READW_TIMOUT,
    
    /**
     * No SDcard
     */
    NOSDCARD,
    /**
     * SDcard is full
     */
    SDCARD_FULL,
    /**
     * File exists
     */
    FILE_EXIST,
    
    /**
     * <pre>
     * Validate Error
     * Invalid username.
     * </pre>
     */
    INVALID_ACCOUNT,
    
    /**
     * <pre>
     * Validate Error
     * Invalid password.
     * </pre>
     */
    INVALID_PASSWORD,
    
    /**
     * <pre>
     * Invalid MD5 for the file.
     * </pre>
     */
    INVALID_MD5,
    
    /**
     * Catch-all for failures not matched by a more specific code.
     */
    UNKNOWN_EXCEPTION
}
