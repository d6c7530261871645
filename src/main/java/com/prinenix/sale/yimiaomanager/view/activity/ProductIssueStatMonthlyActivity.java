/*
 * Shows one product's batch-release totals for one year, month by month, and opens the per-month
 * detail screen. onCreate copies the launch extras into the view model and into fields, then calls
 * initView. initView attaches a MultiTypeAdapter that draws each MonthlyStatBean with MonthItem
 * and observes viewModel.monthlyData. Each emitted bean rebuilds the two-line header and replaces
 * the month rows. Tapping a month with a non-zero quantity starts ProductIssueDetailActivity with
 * that month, the year and the product extras passed on unchanged.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueStatBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProducctIssueStatMonthlyBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueStatMonthlyViewModel;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 品种-批签发
 */
public class ProductIssueStatMonthlyActivity extends MBaseActivity<ActivityProducctIssueStatMonthlyBinding,ProductIssueStatMonthlyViewModel> {

    private MultiTypeAdapter adapter;

    /**
     * Filled from the launching intent in onCreate; title builds the header, and the other four
     * are only forwarded to the detail screen.
     */
    private String productCode,productAbbr,title,vaccineCategoryAbbr,vaccineVendorName;


    private void initView() {
        adapter=new MultiTypeAdapter();
        // Every list element of type MonthlyStatBean is bound through a MonthItem view holder.
        adapter.register(ProductIssueStatBean.StatBean.MonthlyStatBean.class, new MonthItem());

        binding.tableLayout.setAdapter(adapter);
        binding.tableLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        viewModel.monthlyData.observe(this, new Observer<ProductIssueStatBean>() {
            @Override
            public void onChanged(@Nullable ProductIssueStatBean bean) {
                // The header is the title, then a newline and the yearly quantity; for example
                // title "A" with yearly quantity 1200 gives "A\n1200支/粒".
                String text=title+"\n"+bean.getStat().getYearlyQty()+"支/粒";
                SpannableString title1 = new SpannableString(text);
                // Both spans start at title.length(), so they cover the newline and the quantity
                // line and leave the title in its default style; the true flag makes 13 a dip
                // size.
                title1.setSpan(new AbsoluteSizeSpan(13,true),title.length(),text.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ProductIssueStatMonthlyActivity.this,R.color.six_black)), title.length(), text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.title.setText(title1);
                // setItems only swaps the backing list, so the following notifyDataSetChanged is
                // what redraws the rows.
                adapter.setItems(bean.getStat().getMonthlyStat());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        // A missing extra becomes 0 for both the product id and the year.
        viewModel.productBaseId=intent.getIntExtra("productBaseId",0);
        viewModel.quoteYear=intent.getIntExtra("quoteYear",0);
        title=intent.getStringExtra("title");
        productCode=intent.getStringExtra("productCode");
        productAbbr=intent.getStringExtra("productAbbr");
        vaccineCategoryAbbr=intent.getStringExtra("vaccineCategoryAbbr");
        vaccineVendorName=intent.getStringExtra("vaccineVendorName");
        // Must run after the extras are read, because the observer reads title and the click
        // handler reads the forwarded fields.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("批签发表");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_producct_issue_stat_monthly;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public class MonthItem extends me.drakeet.multitype.ItemViewBinder<ProductIssueStatBean.StatBean.MonthlyStatBean,MonthItem.ViewHolder>{

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductIssueStatBean.StatBean.MonthlyStatBean monthlyStatBean) {
            // A statMonth of 3 shows as "3月".
            holder.textMonth.setText(monthlyStatBean.getStatMonth() + "月");
            holder.textNum.setText(String.format("%s支/粒",String.valueOf(monthlyStatBean.getMonthlyQty())));
            // A total issue count of 5 shows as "5批".
            holder.textTimes.setText(String.format("%d批",monthlyStatBean.getTotalIssue()));
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Months with zero quantity ignore taps, so the detail screen only opens for
                    // months that have releases.
                    if(monthlyStatBean.getMonthlyQty()==0)
                        return;
                    Intent intent=new Intent(ProductIssueStatMonthlyActivity.this,ProductIssueDetailActivity.class);
                    intent.putExtra("issuedMonth",monthlyStatBean.getStatMonth());
                    // The view model's quoteYear is sent to the detail screen under the name
                    // issuedYear.
                    intent.putExtra("issuedYear",viewModel.quoteYear);
                    intent.putExtra("productBaseId",viewModel.productBaseId);
                    intent.putExtra("productCode",productCode);
                    intent.putExtra("productAbbr",productAbbr);
                    intent.putExtra("vaccineCategoryAbbr",vaccineCategoryAbbr);
                    intent.putExtra("vaccineVendorName",vaccineVendorName);

                    startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.monthly_item,parent,false));
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            private TextView textMonth;
            private TextView textNum;
            private TextView textTimes;
            private LinearLayout layoutItem;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textMonth=itemView.findViewById(R.id.text_month);
                textNum=itemView.findViewById(R.id.text_num);
                layoutItem=itemView.findViewById(R.id.layout_item);
                textTimes=itemView.findViewById(R.id.textTimes);
            }
        }
    }



}
