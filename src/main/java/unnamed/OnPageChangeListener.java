package unnamed;

/**
 * Notified whenever the current page changes, along with the page count.
 */
public interface OnPageChangeListener {

    /**
     * @param curPage   current page number
     * @param totalPage number of pages
     */
    void onPageChanged(int curPage, int totalPage);
}
