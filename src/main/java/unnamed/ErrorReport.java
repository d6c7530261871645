package unnamed;

import java.util.Map;

/**
 * Plain data holder for one error. Every field is public and stays null until the reporter assigns
 * it.
 */
public class ErrorReport {
    // 错误类型ID
    public String errorType;

    // 错误CODE
    public String errorCode;

    // 错误信息
    public String errorMessage;

    // 错误堆栈
    public String stackTrace;

    // 错误来源
    public String source;
    // 错误发生时设备日期时间
    public String timestamp;

    // 错误发生时用于标识产品版本号
    public String appVersion;

    // 错误发生时设备的ID,device ID
    public String deviceId;

    // 错误发生时设备进程包名
    public String processName;

    //错误发生的线程
    public Thread thread;

    //抛出的异常
    public Throwable throwable;

    //其他额外字段
    public Map<String,String> extras;


}
