package unnamed;

/** The chart's line data-set type (MPAndroidChart ILineDataSet). */
public interface LineDataSet2 extends com.github.mikephil.charting.interfaces.datasets.ILineDataSet {}
