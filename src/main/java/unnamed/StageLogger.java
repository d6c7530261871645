/*
 * Records stage progress per module and step as info, or as an error message or throwable.
 */
package unnamed;

/**
 * 阶段验收日志埋点
 *
 */
public interface StageLogger {
     void stageInfo(String module, String step, String message);

     void stageError(String module, String step, String message);

     void stageError(String module, String step, Throwable t);

}
