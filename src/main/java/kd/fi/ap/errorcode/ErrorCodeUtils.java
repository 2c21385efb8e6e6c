/*
 * Wraps a code and its message into the platform's ErrorCode, unchanged.
 */
package kd.fi.ap.errorcode;

import kd.bos.exception.ErrorCode;

/**
 * 错误码构建
 */
public class ErrorCodeUtils {

    public static ErrorCode create(String code, String message) {
        return new ErrorCode(code, message);
    }
}
