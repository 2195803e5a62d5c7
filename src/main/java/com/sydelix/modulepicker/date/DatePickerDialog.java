/*
 * Wraps the platform date picker dialog in a DialogFragment configured by its Builder, which
 * writes the listener, the start date and the optional limits straight into the fragment's fields.
 * onCreateDialog builds the platform dialog from those fields, applies the min and max Calendar
 * dates, then tightens the range to the year bounds. Picking a date calls the listener with this
 * fragment rather than the platform dialog.
 */
package com.sydelix.modulepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date picker shown as a dialog fragment. It opens on the given date, limited to the min/max dates
 * and the year range; confirming reports the date to the listener (month 0-based, as in Calendar).
 */
public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener mListener;
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar mMinDate;
    private Calendar mMaxDate;
    private int mMinYear;
    private int mMaxYear;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (view, year, month, dayOfMonth) -> mListener.onDateSet(this, year, month, dayOfMonth), mYear, mMonth, mDay);
        DatePicker picker = dialog.getDatePicker();
        if (mMinDate != null) {
            picker.setMinDate(mMinDate.getTimeInMillis());
        }
        if (mMaxDate != null) {
            picker.setMaxDate(mMaxDate.getTimeInMillis());
        }
        // The year range narrows the dates further where it is stricter.
        long yearStart = new GregorianCalendar(mMinYear, Calendar.JANUARY, 1).getTimeInMillis();
        // Example: setYearRange(2000, 2030) with no min or max date limits picking to midnight of
        // Jan 1, 2000 through midnight of Dec 31, 2030; a min date in 2010 is kept because it is
        // already later than yearStart.
        long yearEnd = new GregorianCalendar(mMaxYear, Calendar.DECEMBER, 31).getTimeInMillis();
        // A year of 0, the field default when setYearRange is never called, leaves that end as the
        // min or max date set it.
        if (mMinYear > 0 && picker.getMinDate() < yearStart) {
            picker.setMinDate(yearStart);
        }
        if (mMaxYear > 0 && picker.getMaxDate() > yearEnd) {
            picker.setMaxDate(yearEnd);
        }
        return dialog;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    public static class Builder {
        /**
         * One fragment is created per Builder; every setter writes into it and build returns that
         * same instance, so calling build twice yields the same fragment.
         */
        private final DatePickerDialog mDialog = new DatePickerDialog();

        public Builder(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
            mDialog.mListener = listener;
            mDialog.mYear = year;
            mDialog.mMonth = monthOfYear;
            mDialog.mDay = dayOfMonth;
        }

        public Builder setMinDate(Calendar minDate) {
            mDialog.mMinDate = minDate;
            return this;
        }

        public Builder setMaxDate(Calendar maxDate) {
            mDialog.mMaxDate = maxDate;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            mDialog.mMinYear = minYear;
            mDialog.mMaxYear = maxYear;
            return this;
        }

        public DatePickerDialog build() {
            return mDialog;
        }
    }
}
