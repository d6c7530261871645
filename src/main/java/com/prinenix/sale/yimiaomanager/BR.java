package com.prinenix.sale.yimiaomanager;

/**
 * Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl's InnerBrLookup
 * names them. Screens return the id of their view model variable from initVariableId().
 */
public class BR {
  public static final int _all = 0;

  public static final int dictModel = 1;

  public static final int dropViewModel = 2;

  public static final int fromToViewModel = 3;

  public static final int issueItem = 4;

  public static final int viewModel = 5;
}
