package unnamed;

/** The chart's data-set type (MPAndroidChart IDataSet). */
public interface EntryDataSet<T extends com.github.mikephil.charting.data.Entry> extends com.github.mikephil.charting.interfaces.datasets.IDataSet<T> {}
