/*
 * Stores the RecyclerView and StateView found by id in the source on the target's universalRv and
 * specialTopicSv fields, and unbind sets both back to null. No click bindings are made here; the
 * fragment attaches its StateView listeners itself.
 */
package cn.velvilio.trafficui.statisticalReport.specialtopic.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.velvilio.R;

import com.prinenor.stateviewlib.StateView;

public class SpecialTopicFg$$ViewBinder<T extends SpecialTopicFg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.universalRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.universal_rv, "field 'universalRv'"),
                R.id.universal_rv, "field 'universalRv'");
        target.specialTopicSv = (StateView) finder.castView(finder.findRequiredView(source, R.id.special_topic_sv, "field 'specialTopicSv'"),
                R.id.special_topic_sv, "field 'specialTopicSv'");
    }

    @Override
    public void unbind(T target) {
        target.universalRv = null;
        target.specialTopicSv = null;
    }
}
