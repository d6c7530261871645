/*
 * Single-method callback that hands an int comment status to its implementer.
 */
package com.prinenix.sale.yimiaomanager.item;

public interface PublishCommentListener {
    void itemClick(int commentStatus);
}
