package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * An entry data set that also supplies the color for its highlight indicators.
 */
public interface HighlightDataSet<T extends Entry> extends IDataSet<T> {

    /**
     * Returns the color that is used for drawing the highlight indicators.
     */
    int getHighLightColor();
}
