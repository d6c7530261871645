/*
 * Stateless model whose constructor and initData take no arguments and perform no action.
 */
package com.prinenix.sale.yimiaomanager.model;

public class ChooseCardModel {
    public ChooseCardModel() {
    }

    public void initData(){

    }
}
