/*
 * Exercises the delivery address list and its add and edit screen. Each screen is opened through
 * Learn.open with the Intent its caller would build, and the checks read what the backend keeps in
 * named stores. Learn.closeAll destroys every opened screen after each test so none stays alive
 * for the next one, and seedAddresses empties the delete and default stores before each test.
 * Tests record the count of list requests before an action, which lets them check that exactly the
 * expected number of reloads followed.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnAddressActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnEditAddressActivity;
import com.ixlavia.learnservice.mvp.ui.event.LearnChangeAddressEvent;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Delivery addresses from the Me tab's route (USER_ID), add and edit. */
@Config(qualifiers = Learn.TALL)
public class LearnAddressTest extends AppTest {
    @org.junit.After
    public void closeScreens() {
        // Destroys the screens from newest to oldest, so no screen outlives its test.
        Learn.closeAll();
    }

    private LearnAddressActivity openList() {
        // Opens the list with only the user id extra, as the Me tab's route does.
        LearnAddressActivity list = Learn.open(LearnAddressActivity.class, Learn.extras("USER_ID", "2023001234"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Learn.rows requires both the adapter count and the drawn children, so the rows exist as
        // views before tests tap them.
        assertTrue(Learn.rows(rows, 2));
        return list;
    }

    /** Each test begins with the seed's two addresses, none deleted and the first one the default. */
    @org.junit.Before
    public void seedAddresses() {
        // Clearing these two stores brings back the seed's state, with both addresses present and
        // the first one the default.
        backend.store("delivery_address_deletes").clear();
        backend.store("delivery_address_defaults").clear();
    }

    private static boolean ticked(android.view.View row) {
        android.widget.ImageView icon = row.findViewById(R.id.default_address_icon);
        // The default mark is a swapped icon, so the check compares the resource the drawable was
        // created from with the selected choice icon.
        return org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.learn_btn_choice_s;
    }

    @Test
    public void listShowsAddressesSetsTheDefaultAndDeletes() {
        LearnAddressActivity list = openList();
        assertTrue(Learn.shows(list, "北京市北京市海淀区学院路1号"));
        assertTrue(Learn.shows(list, "上海市上海市徐汇区漕溪北路2号"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(ticked(row(rows, "李明")));
        // A baseline of list requests, used below to count the reloads each action triggers.
        int loads = count("campus.example/api/textbook/queryDeliveryAddressPC");

        row(rows, "李红").findViewById(R.id.default_address).performClick();
        assertTrue(Screens.until(() -> backend.store("delivery_address_defaults").size() == 1, 8000));
        // The second address's id, kept with the student from the list's extras.
        assertEquals("AD002", Learn.kept(backend, "delivery_address_defaults", "addressId"));
        assertEquals("2023001234", Learn.kept(backend, "delivery_address_defaults", "studentId"));
        // Exactly one reload: the new default is ticked and the old one no longer is.
        assertTrue("the list reloads with the new default", Screens.until(() -> count("campus.example/api/textbook/queryDeliveryAddressPC") == loads + 1
                && ticked(row(rows, "李红")) && !ticked(row(rows, "李明")), 8000));

        row(rows, "李红").findViewById(R.id.layout_delete).performClick();
        assertTrue(Screens.until(() -> backend.store("delivery_address_deletes").size() == 1, 8000));
        assertEquals("AD002", Learn.kept(backend, "delivery_address_deletes", "addressId"));
        // Two reloads in total since the baseline, and the deleted row is gone.
        assertTrue("the list reloads without it", Screens.until(() -> count("campus.example/api/textbook/queryDeliveryAddressPC") == loads + 2
                && Screens.viewWithText(rows, "李红") == null, 8000));
        assertTrue(Learn.shows(list, "李明"));
    }

    /**
     * Holds the address from the last pick event. The event is read right after the tap without
     * waiting, so it must arrive during the click.
     */
    private static LearnAddressDataBean picked;

    /**
     * The tag must equal the one the list posts under, spelled exactly as it stands.
     */
    @Subscriber(tag = "learnService/update_address_oreder")
    private void onPicked(LearnChangeAddressEvent event) {
        picked = event.getBean();
    }

    @Test
    public void anOrderPicksAnAddressAndTheListCloses() {
        // Starts the list in pick mode from an edit screen. Learn.started then takes that Intent,
        // so the list opens with the same flag.
        LearnAddressActivity.start(Learn.open(LearnEditAddressActivity.class, (Bundle) null), true);
        Intent intent = Learn.started();
        // Registered only for this test, because the bus is shared by every test.
        EventBus.getDefault().register(this);
        try {
            LearnAddressActivity list = Learn.open(LearnAddressActivity.class, intent);
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            assertTrue(Learn.rows(rows, 2));
            row(rows, "李红").performClick();
            assertEquals("AD002", picked.getAddressId());
            // A pick closes the list straight away, during the same click.
            assertTrue(list.isFinishing());
        } finally {
            // Unregistered in finally, so a failed assertion does not leave this test listening on
            // the bus.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void addChecksItsFieldsThenSavesAndTheListReloads() {
        LearnAddressActivity list = openList();
        // Recorded before the edit screen opens, because that screen requests the areas as it
        // starts.
        int areas = count("campus.example/api/common/queryAllArea");
        LearnEditAddressActivity edit = Learn.open(LearnEditAddressActivity.class, Learn.startedBy(list.findViewById(R.id.btn_address)));
        CommonTitleBar bar = edit.findViewById(R.id.titlebar);
        ((EditText) edit.findViewById(R.id.edtName)).setText("张三");
        ((EditText) edit.findViewById(R.id.edtStreet)).setText("天河路3号");
        // With the name and street filled but no phone, saving stops at the phone check first.
        bar.getRightTextView().performClick();
        assertTrue(Learn.toast("请输入收货人手机号"));
        ((EditText) edit.findViewById(R.id.edtPhone)).setText("13700137000");
        bar.getRightTextView().performClick();
        assertTrue(Learn.toast("请选择所在地区"));

        // The area list must have arrived before the picker opens, or the dialog would have
        // nothing to confirm.
        assertTrue("the areas are loaded", Learn.answered(backend, "campus.example/api/common/queryAllArea", areas));
        edit.findViewById(R.id.layoutArea).performClick();
        // Confirms the picker's default selection; the two codes checked below are the codes that
        // selection carries.
        Learn.clickOnDialog("确定");
        int loads = count("campus.example/api/textbook/queryDeliveryAddressPC");
        bar.getRightTextView().performClick();
        assertTrue(Screens.until(() -> backend.store("delivery_addresses").size() == 1, 8000));
        assertEquals("张三", Learn.kept(backend, "delivery_addresses", "receiver"));
        assertEquals("110000", Learn.kept(backend, "delivery_addresses", "provinceCode"));
        assertEquals("110105", Learn.kept(backend, "delivery_addresses", "areaCode"));
        assertTrue(Screens.until(edit::isFinishing, 8000));
        assertTrue(Learn.shows(list, "天河路3号"));
        // At least one reload after the save, compared with the count taken before it.
        assertTrue(count("campus.example/api/textbook/queryDeliveryAddressPC") > loads);
    }

    @Test
    public void editSendsTheAddressIdWithTheNewFields() {
        LearnAddressActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        LearnEditAddressActivity edit = Learn.open(LearnEditAddressActivity.class, Learn.startedBy(row(rows, "李明").findViewById(R.id.layout_edit)));
        // The edit screen is filled from the tapped row.
        assertEquals("学院路1号", ((EditText) edit.findViewById(R.id.edtStreet)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtStreet)).setText("学院路9号");
        ((CommonTitleBar) edit.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // An edit goes to the update store, keyed by the existing address id, and not to the store
        // of added addresses.
        assertTrue(Screens.until(() -> backend.store("delivery_address_updates").size() == 1, 8000));
        assertEquals("AD001", Learn.kept(backend, "delivery_address_updates", "addressId"));
        assertEquals("学院路9号", Learn.kept(backend, "delivery_address_updates", "address"));
        assertEquals("an unchanged region keeps its code", "110108", Learn.kept(backend, "delivery_address_updates", "areaCode"));
        assertTrue(Screens.until(edit::isFinishing, 8000));
    }

    private static android.view.View row(RecyclerView rows, String name) {
        return Learn.row(rows, name);
    }

    private static int count(String request) {
        return Learn.count(backend, request);
    }
}
