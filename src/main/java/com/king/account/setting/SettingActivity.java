/*
 * Hosts the settings screen and carries out the UI requests that its SettingViewModel sends as
 * ActionInfo events: action 0 opens a nickname input dialog, 1 a birth date picker and 2 the
 * relationship-state dialog. Each dialog's result goes back to the view model's editUserInfo with
 * a matching edit type (0 nickname, 2 birthday, 3 state), which sends it to the server. The
 * version label is filled once at init from the app's version name.
 */
package com.king.account.setting;

import android.os.Bundle;
import android.text.InputType;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.util.ApkUtil;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.modulepicker.date.DatePickerDialog;
import com.sydelix.modulepicker.mdialog.MaterialDialog;
import com.king.account.BR;
import com.king.account.R;
import com.king.account.databinding.ActivitySettingBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

@Route(path = "/set/act/setting")
public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        showBackButton(true);
        // Adds a leading "v", so a version name of 1.2 shows as "v1.2".
        getViewModel().version.set("v"+ApkUtil.getVersionName(this));
    }

    @Override
    protected SettingViewModel initViewModel() {
        return VMProviders(this,SettingViewModel.class);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void doStatusEvent(ActionInfo value) {
        super.doStatusEvent(value);
        // Other action types get only the base-class handling called above.
        switch (value.actionType){
            case 0:
                showInputDialog();
                break;
            case 1:
                createDialogWithBuilders().show(getSupportFragmentManager(), "setting");
                break;
            case 2 :
                showEmotion();
                break;
        }
    }

    private void showEmotion() {
        final DialogEmotion emotionDialog = new DialogEmotion();
        emotionDialog.show(getSupportFragmentManager());
        // emotion is set before the request so that success for type 3 can store it under
        // "marray"; the code is turned into a string because editUserInfo takes string values.
        emotionDialog.setChosenCallback(type -> {
            getViewModel().emotion.set(type);
            getViewModel().editUserInfo(type+"",3);
        });
    }

    public void showInputDialog() {

        new MaterialDialog.Builder(this)
                .title(R.string.str_edit_nickname)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .inputRange(2, 6)
                .positiveText(R.string.submit)
                .input(getViewModel().nickName.get(), getViewModel().nickName.get(), false, (dialog, input) -> {
                    getViewModel().editUserInfo(input.toString(),0);
                }).show();
    }

    private DialogFragment createDialogWithBuilders() {
        // Minimum and maximum date, allowing a range of dates to be selected
        final Calendar minDate = Calendar.getInstance();
        // The lower bound is 1 January 1960 at 0:00, while maxDate stays at the current moment, so
        // the user cannot pick a date in the future.
        minDate.set(1960, Calendar.JANUARY, 01, 0, 0);
        final Calendar now = Calendar.getInstance();
        final Calendar maxDate = Calendar.getInstance();

        // The picker opens on today's date, and Calendar.DATE is the day of the month.
        final DatePickerDialog.Builder builder = new com.sydelix.modulepicker.date.DatePickerDialog.Builder(SettingActivity.this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));

        builder
                .setMaxDate(maxDate)
                .setMinDate(minDate)
                .setYearRange(1960, 2032);

        return builder.build();
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {

        // A new GregorianCalendar starts at the current time, and only the date fields are
        // replaced.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);
        // The server gets yyyy-MM-dd, while the screen shows the year-month-day form with Chinese
        // unit characters; Calendar.MONTH counts from 0, so year 1990, monthOfYear 4 and day 3 are
        // sent as "1990-05-03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String birth = format.format(calendar.getTime());
        getViewModel().editUserInfo(birth,2);
        // success for type 2 stores the birthday field's text under "birth", so the display form
        // set here is the one saved locally.
        getViewModel().birthday.set(displayFormat.format(calendar.getTime()));
    }
}
