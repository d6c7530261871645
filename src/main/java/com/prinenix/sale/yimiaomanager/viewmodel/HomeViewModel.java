/*
 * Loads the new-question, live and course sections each time the view model starts, and publishes
 * each successful response to its own LiveData. Completion is tracked over RxBus. The loads post
 * the REFRESH value, the subscriber from registerRxBus counts those posts in REFRESH_COUNT, and
 * when the count reaches exactly 2 it flips completeRefresh. validityClick only toggles
 * validityClickObservable. getBanners has an empty body, and nothing here sets bannerData.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<BannerBean> bannerData = new MutableLiveData<>();
    public MutableLiveData<NewQuestionBean> newQuestionData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BasePagingBean<LiveBean>>> liveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BasePagingBean<CourseBean>>> courseData = new MutableLiveData<>();
    public ObservableBoolean completeRefresh = new ObservableBoolean(false);
    private Disposable disposable;
    /**
     * Counts the REFRESH posts received. It only increases, and nothing in this class resets it.
     */
    public int REFRESH_COUNT = 0;
    /**
     * The marker value that the loads post and the subscriber looks for.
     */
    private final int REFRESH = 5;
    /**
     * Toggled on each click, so every click changes the value and notifies bindings.
     */
    public ObservableBoolean validityClickObservable = new ObservableBoolean(false);

    private String token;

    public BindingCommand validityClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {//点击事件
            validityClickObservable.set(!validityClickObservable.get());
        }
    });

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen reloads the sections.
        getBanners();
        getNewsQuestion();
        getLiveList();
        getCourseList();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every Integer posted on the default bus, including posts from elsewhere, and
        // ignores values other than REFRESH. The subscription is added to RxSubscriptions so
        // removeRxBus can drop it.
        disposable = RxBus.getDefault().toObservable(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                // The comparison unboxes the Integer, so it compares values rather than
                // references.
                if (integer == REFRESH) {
                    ++REFRESH_COUNT;
                } else {
                    return;
                }

                // The flip happens only when the count equals 2. For example, three posts raise
                // the count to 1, 2 and 3, and only the second flips completeRefresh.
                if (REFRESH_COUNT == 2) {
                    completeRefresh.set(!completeRefresh.get());
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same disposable that registerRxBus stored.
        RxSubscriptions.remove(disposable);
    }

    public void getCourseList() {
        // Always requests with the fixed arguments 1, 10 and 1; no paging state is kept.
        new BaseModel<BaseResponse<BasePagingBean<CourseBean>>>()
                .loadData(RetrofitClient.getInstanceWithoutWindow()
                                .create(HomeApiService.class)
                                .getCourseList(1, 10, 1)
                        , getLifecycleProvider()
                        , new BaseLoadListener<BaseResponse<BasePagingBean<CourseBean>>>() {
                            @Override
                            public void loadSuccess(BaseResponse<BasePagingBean<CourseBean>> data) {
                                // Posted before the status check, so a failed status still counts
                                // toward completion. A network error in this load posts it as well.
                                RxBus.getDefault().post(REFRESH);
                                if (CommonUtil.isSuccess(data.getStatus())) {
                                    courseData.setValue(data);
                                }
                            }

                            @Override
                            public void loadError(Throwable e) {
                                RxBus.getDefault().post(REFRESH);
                            }
                        }
                );
    }

    public void getLiveList() {
        new BaseModel<BaseResponse<BasePagingBean<LiveBean>>>().loadData(RetrofitClient.getInstanceWithoutWindow()
                .create(HomeApiService.class)
                .getLiveData(1, 10, 1)
                , getLifecycleProvider(), new BaseLoadListener<BaseResponse<BasePagingBean<LiveBean>>>() {
            @Override
            public void loadSuccess(BaseResponse<BasePagingBean<LiveBean>> data) {
                RxBus.getDefault().post(REFRESH);
                if (CommonUtil.isSuccess(data.getStatus())) {
                    liveData.setValue(data);
                }
            }

            // Empty, so a failed live load adds nothing to the count. The other two loads can
            // still raise it to 2.
            @Override
            public void loadError(Throwable e) {

            }
        });
    }

    /**
     * Empty body, so onStart's call does nothing.
     */
    public void getBanners() {

    }

    public void getNewsQuestion() {
        new BaseModel<NewQuestionBean>()
                .loadData(RetrofitClient.getInstanceWithoutWindow()
                                .create(HomeApiService.class)
                                .getNewsQuestion()
                        , getLifecycleProvider()
                        , new BaseLoadListener<NewQuestionBean>() {

                            @Override
                            public void loadSuccess(NewQuestionBean data) {

                                // Posted before the status check, as in the course load.
                                RxBus.getDefault().post(REFRESH);
                                if (CommonUtil.isSuccess(data.getStatus())) {
                                    newQuestionData.setValue(data);
                                }
                            }

                            @Override
                            public void loadError(Throwable e) {
                                // Unlike the live load, an error here also posts
                                // REFRESH.
                                RxBus.getDefault().post(REFRESH);
                            }
                        });
    }
}
