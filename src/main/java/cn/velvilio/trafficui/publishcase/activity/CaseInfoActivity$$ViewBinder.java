/*
 * Looks up each annotated view of a CaseInfoActivity in the given source by resource id, casts it
 * to the field's declared type and stores it on the target. Five of those views are also wired to
 * the target's single onViewClicked handler, which tells them apart by view id. bind needs the
 * layout to already be in place, because every lookup is required. unbind clears the same 24
 * fields so the target stops holding view references. The description string passed with each id
 * names the field and method, and it appears in the error the finder raises when a view is missing
 * or has the wrong type.
 */
package cn.velvilio.trafficui.publishcase.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velvilio.R;

public class CaseInfoActivity$$ViewBinder<T extends cn.velvilio.trafficui.publishcase.activity.CaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable view, so the same found instance receives both the field
    // assignment and the click listener.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. A
    // layout lacking any of these ids therefore fails here at bind time, not later through a null
    // field.
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText' and method 'onViewClicked'");
    target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a fast double tap triggers onViewClicked once. Every listener forwards the
    // clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView raises an error naming the field when the found view is not of the field's declared
    // type. Views without a click handler are found and cast inline, with no local variable.
    target.titleCenterText = finder.castView(finder.findRequiredView(source, R.id.title_center_text, "field 'titleCenterText'"), R.id.title_center_text, "field 'titleCenterText'");
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // separateLine is declared as a plain View, so the found view is stored without a cast.
    target.separateLine = finder.findRequiredView(source, R.id.separate_line, "field 'separateLine'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.nameEt = finder.castView(finder.findRequiredView(source, R.id.name_et, "field 'nameEt'"), R.id.name_et, "field 'nameEt'");
    target.typeTv = finder.castView(finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'"), R.id.type_tv, "field 'typeTv'");
    target.typeEt = finder.castView(finder.findRequiredView(source, R.id.type_et, "field 'typeEt'"), R.id.type_et, "field 'typeEt'");
    target.areaTv = finder.castView(finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'"), R.id.area_tv, "field 'areaTv'");
    // area_ll, start_time_ll and end_time_ll get listeners just like the title texts, but
    // onViewClicked has no case for their ids, so clicks on them do nothing.
    view = finder.findRequiredView(source, R.id.area_ll, "field 'areaLl' and method 'onViewClicked'");
    target.areaLl = finder.castView(view, R.id.area_ll, "field 'areaLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTimeTv = finder.castView(finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv'"), R.id.start_time_tv, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onViewClicked'");
    target.startTimeLl = finder.castView(view, R.id.start_time_ll, "field 'startTimeLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeTv = finder.castView(finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv'"), R.id.end_time_tv, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
    target.endTimeLl = finder.castView(view, R.id.end_time_ll, "field 'endTimeLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTv = finder.castView(finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'");
    target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'"), R.id.phone_et, "field 'phoneEt'");
    target.selectAreaTv = finder.castView(finder.findRequiredView(source, R.id.select_area_tv, "field 'selectAreaTv'"), R.id.select_area_tv, "field 'selectAreaTv'");
    target.selectStartTv = finder.castView(finder.findRequiredView(source, R.id.select_start_tv, "field 'selectStartTv'"), R.id.select_start_tv, "field 'selectStartTv'");
    target.selectEndTv = finder.castView(finder.findRequiredView(source, R.id.select_end_tv, "field 'selectEndTv'"), R.id.select_end_tv, "field 'selectEndTv'");
    target.driveLicenseNumEt = finder.castView(finder.findRequiredView(source, R.id.driving_license_number_et, "field 'driveLicenseNumEt'"), R.id.driving_license_number_et, "field 'driveLicenseNumEt'");
    target.roadPermitNumEt = finder.castView(finder.findRequiredView(source, R.id.road_permit_number_et, "field 'roadPermitNumEt'"), R.id.road_permit_number_et, "field 'roadPermitNumEt'");
    target.listRv = finder.castView(finder.findRequiredView(source, R.id.list_rv, "field 'listRv'"), R.id.list_rv, "field 'listRv'");
    // type_ll and phone_ll are bound only so the activity can change their visibility per type;
    // they get no listener.
    target.typeLl = finder.castView(finder.findRequiredView(source, R.id.type_ll, "field 'typeLl'"), R.id.type_ll, "field 'typeLl'");
    target.phoneLl = finder.castView(finder.findRequiredView(source, R.id.phone_ll, "field 'phoneLl'"), R.id.phone_ll, "field 'phoneLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same order, so any access to these fields
    // after unbind sees null.
    target.titleLeftText = null;
    target.titleCenterText = null;
    target.titleRightText = null;
    target.separateLine = null;
    target.nameTv = null;
    target.nameEt = null;
    target.typeTv = null;
    target.typeEt = null;
    target.areaTv = null;
    target.areaLl = null;
    target.startTimeTv = null;
    target.startTimeLl = null;
    target.endTimeTv = null;
    target.endTimeLl = null;
    target.phoneTv = null;
    target.phoneEt = null;
    target.selectAreaTv = null;
    target.selectStartTv = null;
    target.selectEndTv = null;
    target.driveLicenseNumEt = null;
    target.roadPermitNumEt = null;
    target.listRv = null;
    target.typeLl = null;
    target.phoneLl = null;
  }
}
