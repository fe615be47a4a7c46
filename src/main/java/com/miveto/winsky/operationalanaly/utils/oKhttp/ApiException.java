/*
 * Runtime exception whose message is either passed in directly or looked up from a numeric result
 * code; the int constructor turns the code into text and hands it to the String constructor.
 */
package com.miveto.winsky.operationalanaly.utils.oKhttp;

public class ApiException extends RuntimeException {
    public ApiException(int httpResultCode) {
        this(getApiExceptionMessage(httpResultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);

    }

    private static String getApiExceptionMessage(int httpResultCode) {
        // Codes without a case below, such as 1 or 200, fall through the switch and keep this
        // initial value as the message.
        String message = "";
        // Codes 1101 to 1106 give account and login reasons, and 2 to 5 give internal,
        // JSON-parsing, request-parameter and invalid-token reasons, each behind the same
        // error-reason label.
        switch (httpResultCode) {
            case 1101:
                message = "错误原因:用户不存在";
                break;
            case 1102:
                message = "错误原因:账号已被删除";
                break;
            case 1103:
                message = "错误原因:账号已停用";
                break;
            case 1104:
                message = "错误原因:账号已到期";
                break;
            case 1105:
                message = "错误原因:公司已停用";
                break;
            case 1106:
                message = "错误原因:密码错误";
                break;
            case 5:
                message = "错误原因:出现异地登录，令牌失效，请重新登录";
                break;
            case 4:
                message = "错误原因:获取请求参数错误";
                break;
            case 3:
                message = "错误原因:请求json格式解析错误";
                break;
            case 2:
                message = "错误原因:系统内部错误";
                break;
        }
        return message;
    }
}
