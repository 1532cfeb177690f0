/*
 * An editor for one Recurrence: a frequency spinner, count and interval fields, and seven weekday
 * toggle buttons write directly into the shared mRecurrence, and updateDialog copies that object
 * back into the widgets. Each constructor wires the widgets through initializeLayout, and
 * initializeData must follow to supply the Recurrence and the Listener. Choosing a frequency calls
 * updateDialog, which shows either the weekday row or the interval row and refreshes the suffix
 * texts and the done button. Typed numbers pass through MinMaxTextWatcher, which clamps them
 * before count or interval is stored. The done button hands the same edited object to
 * Listener.onRecurrenceSet.
 */
package ca.elmetec.recurrencepicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

public class RecurrenceDetailsView extends LinearLayout
    implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
  private static final String TAG = "RecurrenceDetailView";

  private Button buttonBack;
  private Button buttonDone;
  private Spinner spinnerFrequency;
  private LinearLayout llWeekButtonsContainer;
  private LinearLayout llIntervalContainer;
  private TextView tvPostCount;
  private TextView tvPostInterval;
  EditText etCount;
  EditText etInterval;

  /**
   * Index i holds the button for DayOfWeek.of(i + 1). The buttons are filled in Monday-to-Sunday order
   * in initializeLayout.
   */
  private WeekDayButton[] weekDayButtons = new WeekDayButton[7];

  /**
   * Every listener edits this object in place, and initializeData replaces it with the caller's
   * instance, so the caller's object is the one that changes.
   */
  Recurrence mRecurrence = new Recurrence();
  Listener mListener;

  /**
   * Plural resource used for the interval suffix. It stays -1 until updateDialog sees DAILY,
   * WEEKLY or MONTHLY, and while it is -1 the interval watcher and updatePostIntervalText do
   * nothing. ON_SELECT_DAYS keeps the last value.
   */
  int mIntervalResId = -1;

  public RecurrenceDetailsView(Context context) {
    super(context);
    initializeLayout();
  }

  public RecurrenceDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeLayout();
  }

  public RecurrenceDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RecurrenceDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializeLayout();
  }

  /**
   * A null recurrence gets a fresh default. A non-null one with no days gets today's weekday
   * added, so switching to ON_SELECT_DAYS starts with one button checked and done enabled. The
   * caller's set is modified by this.
   */
  public void initializeData(Recurrence recurrence, Listener listener) {
    mListener = listener;

    if (recurrence != null) {
      mRecurrence = recurrence;
      if (mRecurrence.daysOfWeek.isEmpty()) {
        mRecurrence.daysOfWeek.add(DayOfWeek.from(LocalDate.now()));
      }
    } else {
      mRecurrence = new Recurrence();
    }

    updateDialog();
  }

  private void initializeLayout() {
    // Inflates into this view, so the findViewById lookups below depend on these IDs being present
    // in that layout.
    LayoutInflater.from(getContext()).inflate(R.layout.recurrence_details_view, this);

    setOrientation(LinearLayout.VERTICAL);

    buttonBack = findViewById(R.id.button_back);
    buttonBack.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          mListener.onBack();
        }
      }
    });
    buttonDone = findViewById(R.id.button_done);
    buttonDone.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          mListener.onRecurrenceSet(mRecurrence);
        }
      }
    });

    spinnerFrequency = findViewById(R.id.spinner_frequency);
    spinnerFrequency.setOnItemSelectedListener(this);
    // Spinner positions 0 to 3 are mapped to DAILY, WEEKLY, MONTHLY and ON_SELECT_DAYS in
    // onItemSelected, so the array resource must list them in that order.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.recurrence_frequency, R.layout.spinner_frequency_item);
    adapter.setDropDownViewResource(R.layout.spinner_frequency_dropdown_item);
    spinnerFrequency.setAdapter(adapter);

    llIntervalContainer = findViewById(R.id.ll_interval_container);
    etCount = findViewById(R.id.et_count);
    tvPostCount = findViewById(R.id.tv_post_count);
    etInterval = findViewById(R.id.et_interval);
    tvPostInterval = findViewById(R.id.tv_post_interval);

    etCount.addTextChangedListener(new MinMaxTextWatcher(Recurrence.COUNT_MIN, Recurrence.COUNT_DEFAULT, Recurrence.COUNT_MAX) {
      @Override
      void onChange(int count) {
        // When the field is emptied, parsing fails, the watcher falls back to its default without
        // rewriting the text, and done becomes disabled. This check then keeps the previous count
        // in the model instead of storing that default.
        if (etCount.getText().toString().length() > 0) {
          mRecurrence.count = count;
          updatePostCountText();
          etCount.requestLayout();
        }
      }
    });

    etInterval.addTextChangedListener(new MinMaxTextWatcher(Recurrence.INTERVAL_MIN, Recurrence.INTERVAL_DEFAULT, Recurrence.INTERVAL_MAX) {
      @Override
      void onChange(int interval) {
        // Also skips the update before updateDialog has chosen an interval resource, so no suffix
        // is built from -1.
        if (mIntervalResId != -1 && etInterval.getText().toString().length() > 0) {
          mRecurrence.interval = interval;
          updatePostIntervalText();
          etInterval.requestLayout();
        }
      }
    });

    llWeekButtonsContainer = findViewById(R.id.ll_week_buttons_container);
    weekDayButtons[0] = findViewById(R.id.weekbutton_mon);
    weekDayButtons[1] = findViewById(R.id.weekbutton_tue);
    weekDayButtons[2] = findViewById(R.id.weekbutton_wed);
    weekDayButtons[3] = findViewById(R.id.weekbutton_thu);
    weekDayButtons[4] = findViewById(R.id.weekbutton_fri);
    weekDayButtons[5] = findViewById(R.id.weekbutton_sat);
    weekDayButtons[6] = findViewById(R.id.weekbutton_sun);
    // The labels are read by index alongside weekDayButtons, so the array must start with Monday
    // and hold at least seven entries.
    String[] shortWeekDays = getResources().getStringArray(R.array.recurrence_week_days_short);
    @ColorInt int colorAccent = RPUtils.getThemeColor(getContext(), R.attr.colorAccent);
    int circleSize = getResources().getDimensionPixelSize(R.dimen.week_day_button_selected_circle_size);
    for(int i = 0; i < weekDayButtons.length; i++) {
      // Each button gets its own CheckableDrawable in the theme accent colour, sized by the
      // selected-circle dimension.
      weekDayButtons[i].setBackground(new CheckableDrawable(colorAccent, false, circleSize));
      weekDayButtons[i].setText(shortWeekDays[i]);
      weekDayButtons[i].setOnCheckedChangeListener(this);
    }
  }

  /**
   * Copies mRecurrence into every widget. setSelection may report back through onItemSelected,
   * which sets the same frequency and runs this again.
   */
  public void updateDialog() {
    // Uses the frequency's getValue as the spinner position, so it must agree with the mapping in
    // onItemSelected.
    spinnerFrequency.setSelection(mRecurrence.frequency.getValue());

    llWeekButtonsContainer.setVisibility(
        mRecurrence.frequency == Recurrence.Frequency.ON_SELECT_DAYS ? View.VISIBLE : View.GONE);
    llIntervalContainer.setVisibility(
        mRecurrence.frequency != Recurrence.Frequency.ON_SELECT_DAYS ? View.VISIBLE : View.GONE);

    switch(mRecurrence.frequency) {
      case DAILY:
        mIntervalResId = R.plurals.recurrence_interval_day;
        break;
      case WEEKLY:
        mIntervalResId = R.plurals.recurrence_interval_week;
        break;
      case MONTHLY:
        mIntervalResId = R.plurals.recurrence_interval_month;
        break;
      case ON_SELECT_DAYS:
        // DayOfWeek.of(1) is MONDAY, which matches index 0 of weekDayButtons.
        for (int i = 0; i < 7; i++) {
          weekDayButtons[i].setCheckedNoAnimate(
              mRecurrence.daysOfWeek.contains(DayOfWeek.of(i + 1)));
        }
        break;
    }

    String countString = Integer.toString(mRecurrence.count);
    // setText would run the watcher again and, as EditText does, move the cursor. Comparing first
    // leaves the field alone when it already shows the model's value.
    if (!countString.equals(etCount.getText().toString())) {
      etCount.setText(countString);
    }

    String intervalString = Integer.toString(mRecurrence.interval);
    if (!intervalString.equals(etInterval.getText().toString())) {
      etInterval.setText(intervalString);
    }

    updatePostCountText();
    updatePostIntervalText();
    updateDoneButtonState();
  }

  final void updatePostCountText() {
    // The plural form is chosen by the count. ON_SELECT_DAYS appends an extra string after it.
    String postfix = getResources().getQuantityString(R.plurals.recurrence_count_time, mRecurrence.count);
    if (mRecurrence.frequency == Recurrence.Frequency.ON_SELECT_DAYS) {
      postfix += getResources().getString(R.string.recurrence_options_post_count_on_select_days);
    }
    tvPostCount.setText(postfix);
  }

  final void updatePostIntervalText() {
    // While no interval resource is chosen, the previous suffix text stays as it is.
    if (mIntervalResId != -1) {
      String postfix = getResources().getQuantityString(mIntervalResId, mRecurrence.interval);
      tvPostInterval.setText(postfix);
    }
  }

  /**
   * Done is disabled if either field is empty. Under ON_SELECT_DAYS at least one weekday must also
   * be checked; for example, unchecking the last checked day disables it. Every other frequency
   * enables it.
   */
  final void updateDoneButtonState() {
    if (etCount.getText().toString().length() == 0 || etInterval.getText().toString().length() == 0) {
      buttonDone.setEnabled(false);
      return;
    }

    if (mRecurrence.frequency == Recurrence.Frequency.ON_SELECT_DAYS) {
      for(WeekDayButton weekDayButton : weekDayButtons) {
        if (weekDayButton.isChecked()) {
          buttonDone.setEnabled(true);
          return;
        }
      }
      buttonDone.setEnabled(false);
    } else {
      buttonDone.setEnabled(true);
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // A position outside 0 to 3 leaves the frequency unchanged, but updateDialog still runs.
    switch(position) {
      case 0:
        mRecurrence.frequency = Recurrence.Frequency.DAILY;
        break;
      case 1:
        mRecurrence.frequency = Recurrence.Frequency.WEEKLY;
        break;
      case 2:
        mRecurrence.frequency = Recurrence.Frequency.MONTHLY;
        break;
      case 3:
        mRecurrence.frequency = Recurrence.Frequency.ON_SELECT_DAYS;
        break;
    }
    updateDialog();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Adds or removes DayOfWeek.of(i + 1) for the toggled button only.
    for(int i = 0; i < 7; i++) {
      // Matches the toggled button by identity. The set is updated before updateDoneButtonState
      // reads the buttons.
      if (buttonView == weekDayButtons[i]) {
        if (isChecked) {
          mRecurrence.daysOfWeek.add(DayOfWeek.of(i + 1));
        } else {
          mRecurrence.daysOfWeek.remove(DayOfWeek.of(i + 1));
        }
      }
    }
    updateDoneButtonState();
  }

  /**
   * The back button triggers onBack, and the done button triggers onRecurrenceSet.
   */
  public interface Listener {
    void onBack();
    void onRecurrenceSet(Recurrence recurrence);
  }

  // Clamps the entered number to [min, max]; unparsable input falls back to the default.
  class MinMaxTextWatcher implements TextWatcher {

    private int mMin;
    private int mMax ;
    private int mDefault;

    public MinMaxTextWatcher(int min, int _default, int max) {
      mMin = min;
      mMax = max;
      mDefault = _default;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Any parse failure (an empty field, non-digits, or a number too large for int) uses the
      // default, which is then range-checked like any typed value. A value of max + 1 becomes max.
      int i;
      try {
        i = Integer.parseInt(s.toString());
      } catch (NumberFormatException ex) {
        i = mDefault;
      }
      boolean clearAndReappend = false;

      if (i < mMin) {
        clearAndReappend = true;
        i = mMin;
      } else if (i > mMax) {
        clearAndReappend = true;
        i = mMax;
      }

      if (clearAndReappend) {
        // Editing s here runs afterTextChanged again with the clamped text. That second pass is in
        // range, so the rewriting stops there.
        s.clear();
        s.append(Integer.toString(i));
      }

      // Runs on every edit, before onChange, so done follows the field even when onChange ignores
      // the value.
      updateDoneButtonState();

      onChange(i);
    }

    /**
     * Hook for subclasses. It receives the parsed and clamped value, and the base version does
     * nothing.
     */
    void onChange(int i) {}
  }
}
