/*
 * Plain ViewModel with no Application reference, fields or methods.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import androidx.lifecycle.ViewModel;

public class StudyViewModel extends ViewModel {
}
