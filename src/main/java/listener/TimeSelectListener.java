package listener;

import flc.ast.activity.EditCountdownActivity;

/**
 * Takes the day picked in SelTimeDialog as the countdown's date, "yyyy-MM-dd", and shows it.
 */
public final class TimeSelectListener {
    public final EditCountdownActivity activity;

    public TimeSelectListener(EditCountdownActivity activity, int i) {
        this.activity = activity;
    }

    public final void onTimeSelected(int year, int month, int day) {
        String date = year + "-" + EditCountdownActivity.addZeroPrefix(activity, String.valueOf(month)) + "-" + EditCountdownActivity.addZeroPrefix(activity, String.valueOf(day));
        EditCountdownActivity.setSelDate(activity, date);
        activity.mDataBinding.tvCountdownTime.setText(date);
    }
}
