/*
 * Checks that every child menu entry under the five platform groups starts the expected screen
 * with the expected extras. The static table maps each perms key to a short description of the
 * intent it should start. The test opens each group's child menu, clicks its rows in order and
 * records each perms key with the description that screen() builds from the started intent. It
 * then compares the whole record with the table. Map equality ignores order but needs the same
 * keys and values, so a missing, extra or mis-routed entry fails.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform tab's child menus: each perms key opens its screen with its page type. */
@RunWith(RobolectricTestRunner.class)
public class PlatformChildMenuTest {

    /**
     * Expected description per perms key: the activity's simple class name, then the pageType
     * extra if the intent has one, then the title extra if it has one. "nothing" marks a tap that
     * starts no activity. A repeated key would keep only its last value, both here and in the
     * recorded map.
     */
    private static final Map<String, String> SCREENS = new LinkedHashMap<>();

    static {
        // Flat key/description pairs; an odd length would make the loop below read one past the
        // end.
        String[] rows = {
                "lawEnforcementOrder", "PlatformListActivity 4", "orderQuery", "PlatformListActivity 5",
                "taskAllocation", "PlatformListActivity 6", "CaseReporting", "LawOrderDetailActivity 2",
                "caseInquiry", "PlatformListActivity 7", "lawEnforcementMap", "PlatformMapActivity 1",
                "caseStatistics", "LawCountActivity", "lawsRegulations", "PlatformListActivity 8",
                "levyQuery", "PlatformListActivity 0", "levyMap", "PlatformMapActivity 0",
                "levyStatistics", "LevyCountActivity", "levyRegistration", "PlatformListActivity 1",
                "levyRecord", "PlatformListActivity 2", "realTimeMonitoring", "PlatformMapActivity 2",
                "historicalTrack", "LeaderMapActivity", "jobManagement", "LeaderMapActivity",
                "vehicleAlarm", "LeaderMapActivity", "videoCenter", "LeaderMapActivity",
                "transportationVehicles", "LeaderMapActivity", "facilityMonitoring", "PlatformListActivity 3",
                "SOSAlarm", "SosActivity", "homeworkKanban", "PieAndLineChartActivity 0",
                "taskCenter", "PlatformListActivity 9", "personalCenter", "FormTwoRowActivity 1",
                "supervisionAssessment", "FormSubmitActivity 0", "landfillSite", "FormSubmitActivity 1",
                "weightSta", "WeighingCountActivity 称重统计", "vehicleWorkBook", "VehicleBookActivity 车辆作业台账",
                "blackInspection", "CheckBlackActivity", "checkEnterprise", "CheckEnterpriseActivity",
                "carInspection", "SearchVehicleActivity", "constructionSite", "SearchWorkPlaceActivity",
                "consumptionPoint", "SearchConsumptivePointActivity", "siteApproval", "SiteAuditActivity",
                "facilityInspection", "FormSubmitActivity 2", "mobileMonitoring", "PlatformListActivity 10",
                "collectInformation", "RubbishListActivity 0", "operationDataStatistics", "PieAndLineChartActivity 1",
                "mobileDecision", "RubbishListActivity 1", "ClassificationAnalysis", "PieAndLineChartActivity 2",
                "doorRecycling", "FormSubmitActivity 3", "recyclingOrder", "RubbishListActivity 2",
                "classifiedAnalysis", "PieAndLineChartActivity 3", "garbageOverflow", "FormSubmitActivity 4",
                "clockIn", "nothing", "cardOpening", "CardListActivateActivity 2",
                "accountOpening", "CardQueryActivity 0", "civilizationPoints", "CardListActivateActivity 3",
                "bonusPoints", "CardQueryActivity 1",
        };
        // Steps by two: rows[i] is the key and rows[i + 1] its description.
        for (int i = 0; i < rows.length; i += 2) {
            SCREENS.put(rows[i], rows[i + 1]);
        }
    }

    /**
     * Builds descriptions in the table's format. For example, an intent for PlatformListActivity
     * with pageType 4 and no title gives "PlatformListActivity 4", and one with only a title gives
     * "WeighingCountActivity 称重统计". A null intent means the tap started nothing.
     */
    private static String screen(Intent intent) {
        if (intent == null) {
            return "nothing";
        }
        // The short class name may be relative with a leading dot or fully qualified; cutting
        // after the last dot gives the simple name in both cases.
        String name = intent.getComponent().getShortClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        // Extras are appended only when present, so a screen opened without a page type is
        // described by its name alone.
        if (intent.hasExtra("pageType")) {
            name += " " + intent.getIntExtra("pageType", -1);
        }
        if (intent.hasExtra("title")) {
            name += " " + intent.getStringExtra("title");
        }
        return name;
    }

    @Test
    public void eachPermsKeyOpensItsScreenAndPageType() {
        Map<String, String> opened = new LinkedHashMap<>();
        for (String group : new String[]{"执法管理", "征收管理", "环卫作业", "渣土监管", "垃圾分类"}) {
            PlatformChildMenuActivity menu = Platform.childMenu(group);
            // The child menu carries its group name as its title.
            assertEquals(group, menu.getIntent().getStringExtra("title"));
            List<GetLeaderMenuResEntity.Data.Children> children = menu.getIntent().getParcelableArrayListExtra("menuData");
            RecyclerView list = menu.findViewById(R.id.recyclerView);
            // One adapter row per menuData child, in the same order, so index i pairs a row with
            // its child.
            assertEquals(children.size(), list.getAdapter().getItemCount());
            for (int i = 0; i < children.size(); i++) {
                // Checks that row i shows the name of child i.
                assertTrue(Backend.texts(Platform.row(list, i)).contains(children.get(i).getName()));
                // Only what this tap starts (other screens may have started theirs meanwhile).
                while (shadowOf(menu).getNextStartedActivity() != null) {
                    continue;
                }
                // Clicks the row only after the queue of started activities has been drained, so
                // the next read sees what this tap started.
                Platform.row(list, i).performClick();
                // getNextStartedActivity returns null when the tap starts nothing; screen() turns
                // that into "nothing", as the clockIn entry expects.
                opened.put(children.get(i).getClassDO().getPerms(), screen(shadowOf(menu).getNextStartedActivity()));
            }
        }
        // Fails on any key whose screen differs, and on any key present in only one of the two
        // maps.
        assertEquals(SCREENS, opened);
    }
}
