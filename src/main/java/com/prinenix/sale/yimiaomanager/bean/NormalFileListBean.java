/*
 * Wraps a list of Directory items that can be reached both through the public field and through
 * the getter and setter.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class NormalFileListBean {
    /**
     * Public, so code can replace it directly without the setter; getmAll returns this same list
     * object.
     */
    public List<Directory> mAll;

    public List<Directory> getmAll() {
        return mAll;
    }

    public void setmAll(List<Directory> mAll) {
        this.mAll = mAll;
    }
}
