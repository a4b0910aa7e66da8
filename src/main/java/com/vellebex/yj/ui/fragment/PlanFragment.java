/*
 * Shows a diet plan as a horizontal strip of days fetched from the server, with four text fields
 * for the selected day's meals. init sets up the strip and then requests the day list. On success
 * the first day is marked selected and its meals are shown. Tapping a day clears every selection
 * flag in the shared list, marks the tapped day and refills the four fields from it. The list
 * field is shared between the fetch callback and the tap handler, so taps act on whatever list the
 * last fetch stored.
 */
package com.vellebex.yj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.vellebex.yj.adapter.PlanDayListAdapter;
import com.vellebex.yj.bean.DietPlanBean;
import com.vellebex.yj.databinding.FragmentPlanBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class PlanFragment extends BaseViewBindingFragment<FragmentPlanBinding> {

    private PlanDayListAdapter adapter;
    private List<DietPlanBean> list = new ArrayList<>();

    @Override
    public void init(View rootview) {
        // One span with horizontal orientation gives a single scrolling row of days.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        binding.dayView.setLayoutManager(gridLayoutManager);
        adapter = new PlanDayListAdapter(mActivity);
        binding.dayView.setAdapter(adapter);
        MyHttpRetrofit.getDietPlanDayList(new BaseObserver<List<DietPlanBean>>() {
            @Override
            public void onSuccess(List<DietPlanBean> data) {
                adapter.setList(data);
                list = data;
                // The adapter and list are updated before this check, so an empty reply still
                // reaches the strip but leaves the text fields as they were.
                if (data == null || data.isEmpty()) {
                    return;
                }
                list.get(0).setSelect(true);
                // the server sends line breaks as a literal "\n"
                binding.content1.setText(data.get(0).getZaocan().replaceAll("\\\\n","\n"));
                // The Java literal "\\\\n" is the regex \\n, which matches a backslash followed by
                // n; for example, a sent "egg\nmilk" is shown as two lines.
                binding.content2.setText(data.get(0).getWucan().replaceAll("\\\\n","\n"));
                binding.content3.setText(data.get(0).getKuaican().replaceAll("\\\\n","\n"));
                binding.content4.setText(data.get(0).getZhucan().replaceAll("\\\\n","\n"));
            }

            // Failures are ignored, so the strip and text fields stay as init left them.
            @Override
            public void onFailure(int errCode, Throwable throwable) {

            }
        });

        adapter.setOnCheckClickListener(new PlanDayListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(DietPlanBean day,int position) {
                // Clearing every flag first keeps exactly one day selected after the tap.
                for (int i=0;i<list.size();i++) {
                    list.get(i).setSelect(false);
                }
                DietPlanBean selectedDay = list.get(position);
                selectedDay.setSelect(true);
                list.set(position,selectedDay);
                adapter.setList(list);
                // The full list is handed to the adapter again, but only the tapped position is
                // notified.
                adapter.notifyItemChanged(position);

                // The text comes from the day object passed by the adapter, while the selection
                // flag is set through the position in list.
                binding.content1.setText(day.getZaocan().replaceAll("\\\\n","\n"));
                binding.content2.setText(day.getWucan().replaceAll("\\\\n","\n"));
                binding.content3.setText(day.getKuaican().replaceAll("\\\\n","\n"));
                binding.content4.setText(day.getZhucan().replaceAll("\\\\n","\n"));
            }
        });
    }



}
