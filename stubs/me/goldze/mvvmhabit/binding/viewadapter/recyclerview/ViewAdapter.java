// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter (not
// served): the binding adapter behind binding:lineManager.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
