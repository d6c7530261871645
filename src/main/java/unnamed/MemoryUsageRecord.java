/*
 * A memory usage sample exposed as a Report. Its public timestamp becomes the report time. The
 * byte body is built from four string fields and eleven numeric measures, each read by a fixed
 * key. Callers must fill timestamp, infoFields and measures before the body is requested. The type
 * code is a fixed constant.
 */
package unnamed;

import java.util.Map;

public class MemoryUsageRecord implements Report {
    public long timestamp;
    public Map<String, String> infoFields;
    public Map<String, Double> measures;

    @Override
    public byte[] getBody() {
        // If either map is missing, the body is null rather than an exception being thrown.
        if (infoFields == null || measures == null)
            return null;
        // Keys that are absent from a map reach ReportFields as null. The arguments go in a fixed
        // order: the four dimensions first, then the eleven measures.
        return com.ali.telescope.util.d.a(
                ReportFields.getDimension(infoFields.get("APILevel")),
                ReportFields.getDimension(infoFields.get("activityName")),
                ReportFields.getDimension(infoFields.get("Info")),
                ReportFields.getDimension(infoFields.get("ClassName")),

                ReportFields.getMeasure(measures.get("DeviceMem")),
                ReportFields.getMeasure(measures.get("DeviceTotalAvailMem")),
                ReportFields.getMeasure(measures.get("DeviceAvailMem")),
                ReportFields.getMeasure(measures.get("TotalUsedMem")),
                ReportFields.getMeasure(measures.get("RemainMem")),
                ReportFields.getMeasure(measures.get("NativeHeapSize")),
                ReportFields.getMeasure(measures.get("JavaHeapSize")),
                ReportFields.getMeasure(measures.get("DeviceScore")),
                ReportFields.getMeasure(measures.get("SysScore")),
                ReportFields.getMeasure(measures.get("PidScore")),
                ReportFields.getMeasure(measures.get("ClassCount"))
        );
    }

    @Override
    public long getTime() {
        return timestamp;
    }

    @Override
    public short getType() {
        return com.ali.telescope.internal.report.d.J;
    }
}
