/*
 * Keeps a fixed catalogue of the app's icons as maps from drawable resource id to label string id:
 * one master map used for labels and three category maps that decide which icons are offered for
 * goals, tasks and rewards. All four maps are built once when the class is first loaded and are
 * wrapped as unmodifiable. Callers get a category's ids as an int array, turn an id into its label
 * through the master map, and convert between an id and its resource entry name with the two
 * Resources helpers.
 */
package ca.elmetec.incentive.util;

import android.content.Context;

import ca.elmetec.incentive.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IconRegistry {

    // Each map links a drawable resource id to the string resource id of its label.
    private static Map<Integer, Integer> allIcons = buildAllIcons();
    /**
     * The category maps hold 21 goal, 21 task and 29 reward entries, each a subset of the 46 in
     * allIcons; getIconLabel reads only allIcons, so any icon added to a category must also be
     * added there.
     */
    private static Map<Integer, Integer> goalIcons = buildGoalIcons();
    private static Map<Integer, Integer> taskIcons = buildTaskIcons();
    private static Map<Integer, Integer> rewardIcons = buildRewardIcons();

    /**
     * Returns a fresh array on each call, so changing it leaves the map untouched; its order
     * follows HashMap iteration, which is unspecified, not the order of the put calls.
     */
    public static int[] getGoalIconIds() {
        return toIntArray(goalIcons.keySet());
    }

    public static int[] getTaskIconIds() {
        return toIntArray(taskIcons.keySet());
    }

    public static int[] getRewardIconIds() {
        return toIntArray(rewardIcons.keySet());
    }

    /**
     * Looks a drawable up by entry name in this app's package; Resources.getIdentifier returns 0
     * when no such drawable exists rather than throwing, so callers must test for 0. For example
     * "ic_star_24dp" yields the value of R.drawable.ic_star_24dp.
     */
    public static int getDrawableId(Context context, String resourceName) {
        return context.getResources().getIdentifier(
                resourceName, "drawable", context.getPackageName());
    }

    /**
     * Inverse of getDrawableId, giving the bare entry name such as ic_star_24dp without type or
     * package; getResourceEntryName throws Resources.NotFoundException for an id that is not a
     * resource. Generated resource ids may differ between builds while entry names stay the same.
     */
    public static String getResourceName(Context context, int iconId) {
        return context.getResources().getResourceEntryName(iconId);
    }

    public static String getIconLabel(Context context, int iconId) {
        // Map.get returns null for an id missing from allIcons, and unboxing that null with
        // intValue throws NullPointerException; the int is boxed for the lookup, and Integer keys
        // match by value.
        return context.getString(allIcons.get(iconId).intValue());
    }

    /**
     * Master list of every icon any category may use, 46 entries; two of them take the general
     * R.string.reward and R.string.task labels rather than icon_ strings.
     */
    private static Map<Integer, Integer> buildAllIcons() {
        Map<Integer, Integer> result = new HashMap<>();

        result.put(R.drawable.ic_airplane_24dp, R.string.icon_airplane);
        result.put(R.drawable.ic_alarm_24dp, R.string.icon_alarm);
        result.put(R.drawable.ic_beach_24dp, R.string.icon_beach);
        result.put(R.drawable.ic_bike_24dp, R.string.icon_bike);
        result.put(R.drawable.ic_book_24dp, R.string.icon_book);
        result.put(R.drawable.ic_calendar_clock_24dp, R.string.icon_calendar);
        result.put(R.drawable.ic_car_24dp, R.string.icon_car);
        result.put(R.drawable.ic_cash_24dp, R.string.icon_cash);
        result.put(R.drawable.ic_castle_24dp, R.string.icon_castle);
        result.put(R.drawable.ic_cellphone_24dp, R.string.icon_cellphone);
        result.put(R.drawable.ic_chef_hat_24dp, R.string.icon_chef_hat);
        result.put(R.drawable.ic_clock_fast_24dp, R.string.icon_clock);
        result.put(R.drawable.ic_coffee_24dp, R.string.icon_coffee);
        result.put(R.drawable.ic_crown_24dp, R.string.icon_crown);
        result.put(R.drawable.ic_diamond_24dp, R.string.icon_diamond);
        result.put(R.drawable.ic_drink_24dp, R.string.icon_drink);
        result.put(R.drawable.ic_dumbbell_24dp, R.string.icon_dumbbell);
        result.put(R.drawable.ic_flag_24dp, R.string.icon_flag);
        result.put(R.drawable.ic_food_24dp, R.string.icon_food);
        result.put(R.drawable.ic_football_24dp, R.string.icon_football);
        result.put(R.drawable.ic_game_24dp, R.string.icon_game);
        result.put(R.drawable.ic_goal_24dp, R.string.icon_goal);
        result.put(R.drawable.ic_happy_face_24dp, R.string.icon_happy_face);
        result.put(R.drawable.ic_heart_24dp, R.string.icon_heart);
        result.put(R.drawable.ic_laptop_24dp, R.string.icon_laptop);
        result.put(R.drawable.ic_medal_24dp, R.string.icon_medal);
        result.put(R.drawable.ic_movie_24dp, R.string.icon_movie);
        result.put(R.drawable.ic_music_24dp, R.string.icon_music);
        result.put(R.drawable.ic_pencil_24dp, R.string.icon_pencil);
        result.put(R.drawable.ic_reward_24dp, R.string.reward);
        result.put(R.drawable.ic_rocket_24dp, R.string.icon_rocket);
        result.put(R.drawable.ic_run_24dp, R.string.icon_run);
        result.put(R.drawable.ic_scale_24dp, R.string.icon_scale);
        result.put(R.drawable.ic_school_24dp, R.string.icon_school);
        result.put(R.drawable.ic_ship_24dp, R.string.icon_ship);
        result.put(R.drawable.ic_shirt_24dp, R.string.icon_shirt);
        result.put(R.drawable.ic_shopping_24dp, R.string.icon_shopping);
        result.put(R.drawable.ic_star_24dp, R.string.icon_star);
        result.put(R.drawable.ic_store_24dp, R.string.icon_store);
        result.put(R.drawable.ic_task_24dp, R.string.task);
        result.put(R.drawable.ic_television_24dp, R.string.icon_television);
        result.put(R.drawable.ic_tennis_24dp, R.string.icon_tennis);
        result.put(R.drawable.ic_train_24dp, R.string.icon_train);
        result.put(R.drawable.ic_video_24dp, R.string.icon_video);
        result.put(R.drawable.ic_walk_24dp, R.string.icon_walk);
        result.put(R.drawable.ic_water_24dp, R.string.icon_water);

        // Unmodifiable view: put or remove on it throws UnsupportedOperationException, and result
        // is not kept anywhere else, so the table cannot change after class loading.
        return Collections.unmodifiableMap(result);
    }

    /**
     * Only the keys of the category maps are read in this class, through the id getters; their
     * label values are never looked up, since labels come from allIcons.
     */
    private static Map<Integer, Integer> buildGoalIcons() {
        Map<Integer, Integer> result = new HashMap<>();

        result.put(R.drawable.ic_alarm_24dp, R.string.icon_alarm);
        result.put(R.drawable.ic_beach_24dp, R.string.icon_beach);
        result.put(R.drawable.ic_book_24dp, R.string.icon_book);
        result.put(R.drawable.ic_calendar_clock_24dp, R.string.icon_calendar);
        result.put(R.drawable.ic_cash_24dp, R.string.icon_cash);
        result.put(R.drawable.ic_castle_24dp, R.string.icon_castle);
        result.put(R.drawable.ic_chef_hat_24dp, R.string.icon_chef_hat);
        result.put(R.drawable.ic_clock_fast_24dp, R.string.icon_clock);
        result.put(R.drawable.ic_crown_24dp, R.string.icon_crown);
        result.put(R.drawable.ic_diamond_24dp, R.string.icon_diamond);
        result.put(R.drawable.ic_dumbbell_24dp, R.string.icon_dumbbell);
        result.put(R.drawable.ic_flag_24dp, R.string.icon_flag);
        result.put(R.drawable.ic_goal_24dp, R.string.icon_goal);
        result.put(R.drawable.ic_happy_face_24dp, R.string.icon_happy_face);
        result.put(R.drawable.ic_heart_24dp, R.string.icon_heart);
        result.put(R.drawable.ic_medal_24dp, R.string.icon_medal);
        result.put(R.drawable.ic_pencil_24dp, R.string.icon_pencil);
        result.put(R.drawable.ic_rocket_24dp, R.string.icon_rocket);
        result.put(R.drawable.ic_scale_24dp, R.string.icon_scale);
        result.put(R.drawable.ic_school_24dp, R.string.icon_school);
        result.put(R.drawable.ic_star_24dp, R.string.icon_star);

        return Collections.unmodifiableMap(result);
    }

    /**
     * Task icons, 21 entries, including ic_task_24dp, which is not offered for goals or rewards.
     */
    private static Map<Integer, Integer> buildTaskIcons() {
        Map<Integer, Integer> result = new HashMap<>();

        result.put(R.drawable.ic_alarm_24dp, R.string.icon_alarm);
        result.put(R.drawable.ic_bike_24dp, R.string.icon_bike);
        result.put(R.drawable.ic_book_24dp, R.string.icon_book);
        result.put(R.drawable.ic_calendar_clock_24dp, R.string.icon_calendar);
        result.put(R.drawable.ic_chef_hat_24dp, R.string.icon_chef_hat);
        result.put(R.drawable.ic_clock_fast_24dp, R.string.icon_clock);
        result.put(R.drawable.ic_dumbbell_24dp, R.string.icon_dumbbell);
        result.put(R.drawable.ic_flag_24dp, R.string.icon_flag);
        result.put(R.drawable.ic_football_24dp, R.string.icon_football);
        result.put(R.drawable.ic_heart_24dp, R.string.icon_heart);
        result.put(R.drawable.ic_laptop_24dp, R.string.icon_laptop);
        result.put(R.drawable.ic_pencil_24dp, R.string.icon_pencil);
        result.put(R.drawable.ic_run_24dp, R.string.icon_run);
        result.put(R.drawable.ic_scale_24dp, R.string.icon_scale);
        result.put(R.drawable.ic_school_24dp, R.string.icon_school);
        result.put(R.drawable.ic_star_24dp, R.string.icon_star);
        result.put(R.drawable.ic_task_24dp, R.string.task);
        result.put(R.drawable.ic_television_24dp, R.string.icon_television);
        result.put(R.drawable.ic_tennis_24dp, R.string.icon_tennis);
        result.put(R.drawable.ic_walk_24dp, R.string.icon_walk);
        result.put(R.drawable.ic_water_24dp, R.string.icon_water);

        return Collections.unmodifiableMap(result);
    }

    /**
     * Reward icons, 29 entries, the largest category, including ic_reward_24dp, which no other
     * category offers.
     */
    private static Map<Integer, Integer> buildRewardIcons() {
        Map<Integer, Integer> result = new HashMap<>();

        result.put(R.drawable.ic_airplane_24dp, R.string.icon_airplane);
        result.put(R.drawable.ic_beach_24dp, R.string.icon_beach);
        result.put(R.drawable.ic_car_24dp, R.string.icon_car);
        result.put(R.drawable.ic_cash_24dp, R.string.icon_cash);
        result.put(R.drawable.ic_castle_24dp, R.string.icon_castle);
        result.put(R.drawable.ic_cellphone_24dp, R.string.icon_cellphone);
        result.put(R.drawable.ic_coffee_24dp, R.string.icon_coffee);
        result.put(R.drawable.ic_crown_24dp, R.string.icon_crown);
        result.put(R.drawable.ic_diamond_24dp, R.string.icon_diamond);
        result.put(R.drawable.ic_drink_24dp, R.string.icon_drink);
        result.put(R.drawable.ic_food_24dp, R.string.icon_food);
        result.put(R.drawable.ic_game_24dp, R.string.icon_game);
        result.put(R.drawable.ic_happy_face_24dp, R.string.icon_happy_face);
        result.put(R.drawable.ic_heart_24dp, R.string.icon_heart);
        result.put(R.drawable.ic_laptop_24dp, R.string.icon_laptop);
        result.put(R.drawable.ic_medal_24dp, R.string.icon_medal);
        result.put(R.drawable.ic_movie_24dp, R.string.icon_movie);
        result.put(R.drawable.ic_music_24dp, R.string.icon_music);
        result.put(R.drawable.ic_reward_24dp, R.string.reward);
        result.put(R.drawable.ic_rocket_24dp, R.string.icon_rocket);
        result.put(R.drawable.ic_ship_24dp, R.string.icon_ship);
        result.put(R.drawable.ic_shirt_24dp, R.string.icon_shirt);
        result.put(R.drawable.ic_shopping_24dp, R.string.icon_shopping);
        result.put(R.drawable.ic_star_24dp, R.string.icon_star);
        result.put(R.drawable.ic_store_24dp, R.string.icon_store);
        result.put(R.drawable.ic_television_24dp, R.string.icon_television);
        result.put(R.drawable.ic_train_24dp, R.string.icon_train);
        result.put(R.drawable.ic_video_24dp, R.string.icon_video);
        result.put(R.drawable.ic_water_24dp, R.string.icon_water);

        return Collections.unmodifiableMap(result);
    }

    /**
     * Sizes the array from set.size() and unboxes each Integer into the next slot in the set's
     * iteration order; for example the 29 reward ids give an int[29] filled from index 0 to 28. A
     * null element would throw NullPointerException on intValue, but the maps built here hold
     * none.
     */
    private static int[] toIntArray(Set<Integer> set) {
        int[] result = new int[set.size()];

        Iterator<Integer> iterator = set.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            result[i] = iterator.next().intValue();
            i++;
        }

        return result;
    }
}
