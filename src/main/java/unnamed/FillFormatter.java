package unnamed;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Implementations choose, for each data set, where its filled area stops.
 */
public interface FillFormatter {

    /**
     * Returns the vertical (y-axis) position where the filled-line of the
     * data set should end.
     *
     * @param dataSet the data set
     */
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
