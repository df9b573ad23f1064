/*
 * Drives the textbook screens end to end against the backend: each test opens the term list for
 * one student, taps through it, and checks both what the screens show and what the backend's
 * stores record. buyTerm is the shared path from a term row to the buy button's order intent, and
 * the order tests open that intent themselves. closeScreens runs after each test, and a test that
 * adds an address-default entry removes it in a finally block so later tests see the default
 * address again.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnPayWebActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextbookListActivity;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Textbooks from the school-work grid's route (USER_ID): terms, order and pay, my orders, delivery. */
@Config(qualifiers = Learn.TALL)
public class LearnTextbookTest extends AppTest {
    @org.junit.After
    public void closeScreens() {
        // Closes the screens the test opened through Learn, so each test starts from a newly
        // opened term list.
        Learn.closeAll();
    }

    private LearnTextbookListActivity openTerms() {
        // Only USER_ID is passed, as the grid's route does; waiting for the first term's label
        // means callers can tap rows knowing the terms have loaded.
        LearnTextbookListActivity list = Learn.open(LearnTextbookListActivity.class, Learn.extras("USER_ID", "2023001234"));
        assertTrue(Learn.shows(list, "2025秋季学期"));
        return list;
    }

    private static View button(LearnTextbookListActivity list, String text) {
        View found = Screens.viewWithText(list.getWindow().getDecorView(), text);
        // Fails with every text on the screen rather than returning null, so a missing button
        // reports what was shown instead of ending in a NullPointerException on performClick.
        if (found == null) {
            throw new AssertionError("no " + text + " in " + Screens.texts(list));
        }
        return found;
    }

    private Intent buyTerm() {
        LearnTextbookListActivity list = openTerms();
        assertTrue(Learn.shows(list, "2026秋季学期"));
        // Tapping the term's label in the list is what brings up the buy button with its price;
        // the button is then looked up in the whole window.
        Screens.viewWithText(list.findViewById(R.id.recyclerView), "2026秋季学期").performClick();
        assertTrue(Learn.shows(list, "立即购买 | ¥68.00"));
        // Returns the intent the tap starts without opening it, so callers decide whether to open
        // the order screen.
        return Learn.startedBy(button(list, "立即购买 | ¥68.00"));
    }

    @Test
    public void aTermsBuyButtonOpensTheOrderWithItsBooks() {
        Intent order = buyTerm();
        assertEquals(LearnTextBookFirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T2026A", order.getStringExtra("termId"));
        assertEquals("2023001234", order.getStringExtra("studentId"));
        // The default is true, so only an explicit false extra passes; a missing extra would fail
        // here.
        assertFalse(order.getBooleanExtra("isConfirm", true));
        ArrayList<LearnTextbookBean> books = order.getParcelableArrayListExtra("books");
        // The books arrive in list order, TB01 first and then TB02.
        assertEquals("TB01", books.get(0).getTextbookId());
        assertEquals("TB02", books.get(1).getTextbookId());
    }

    @Test
    public void buyingAgainNeedsABookChecked() {
        LearnTextbookListActivity list = openTerms();
        button(list, "再次购买").performClick();
        // Confirming with no book checked must show the prompt to pick one instead of starting an
        // order.
        button(list, "确认购买").performClick();
        assertTrue(Learn.toast("请先选择需要购买的课本"));
    }

    @Test
    public void theOrderShowsTheDefaultAddressAndFreightAndPayOpensThePayPage() {
        LearnTextBookFirmOrderActivity order = Learn.open(LearnTextBookFirmOrderActivity.class, buyTerm());
        assertTrue(Learn.shows(order, "收货人：李明"));
        // The total is the term price plus freight: 68.00 + 10.00 = 78, shown with one decimal
        // here while the freight on the next line has two, so both strings must match the screen's
        // formatting exactly.
        assertTrue(Learn.shows(order, "¥78.0"));
        assertTrue(Learn.shows(order, "¥10.00"));
        // Clears the intents started so far, the buy tap's included, so the intent read after
        // paying is the pay page's.
        Learn.dropStarted();
        order.findViewById(R.id.payBtn).performClick();
        // The order is saved asynchronously after the pay tap; waits for exactly one stored order
        // before reading its fields.
        assertTrue(Screens.until(() -> backend.store("textbook_orders").size() == 1, 8000));
        assertEquals("T2026A", Learn.kept(backend, "textbook_orders", "termId"));
        assertEquals("AD001", Learn.kept(backend, "textbook_orders", "addressId"));
        Intent pay = Learn.started();
        assertEquals(LearnPayWebActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page's url carries the term id and the student id as query parameters.
        assertEquals("http://billing.example/pay/textbook.html?termId=T2026A&studentId=2023001234", pay.getStringExtra("url"));
    }

    @Test
    public void aPlacedOrderConfirmsItsAddress() {
        LearnTextbookListActivity list = openTerms();
        // The whole row holding the label is clicked, not the label's own view as in buyTerm.
        Learn.row(list.findViewById(R.id.recyclerView), "2026秋季学期").performClick();
        Intent intent = Learn.startedBy(button(list, "确认订单"));
        assertTrue(intent.getBooleanExtra("isConfirm", false));
        LearnTextBookFirmOrderActivity order = Learn.open(LearnTextBookFirmOrderActivity.class, intent);
        assertTrue(Learn.shows(order, "收货人：李明"));
        // Counts the term-list loads before confirming, so the reload that follows can be told
        // apart from the earlier ones.
        int loads = Learn.count(backend, "queryTextbookList");
        order.findViewById(R.id.confirmBtn).performClick();
        assertTrue(Learn.toast("确认收货地址成功"));
        // The confirm is stored under T2026S, a different term id from the buy path's T2026A
        // behind the same label.
        assertEquals("T2026S", Learn.kept(backend, "textbook_confirms", "termId"));
        assertEquals("AD001", Learn.kept(backend, "textbook_confirms", "addressId"));
        assertTrue(Screens.until(order::isFinishing, 8000));
        assertTrue("the terms reload", Learn.answered(backend, "queryTextbookList", loads));
        // After the order screen finishes, the list's pager must return to page 0.
        assertTrue("back on my orders", Screens.until(() -> ((android.support.v4.view.ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem() == 0, 8000));
    }

    @Test
    public void withoutADefaultAddressTheOrderShowsTheFirst() {
        // Marks AD001 as not the default; the order must still fall back to the first address,
        // with the same consignee as before.
        backend.store("delivery_address_defaults").add(new java.util.HashMap<>(
                java.util.Collections.singletonMap("default_AD001", new com.google.gson.JsonPrimitive("0"))));
        try {
            assertTrue(Learn.shows(Learn.open(LearnTextBookFirmOrderActivity.class, buyTerm()), "收货人：李明"));
        } finally {
            backend.store("delivery_address_defaults").clear();
        }
    }

    @Test
    public void myOrdersConfirmReceiptAndTrackTheDelivery() {
        LearnTextbookListActivity list = openTerms();
        assertTrue(Learn.shows(list, "TB20260301002"));
        assertTrue(Learn.shows(list, "待收货"));
        assertTrue(Learn.shows(list, "交易成功"));
        // Snapshots the order-list query count so the wait below can require a later reload.
        int loads = Learn.count(backend, "queryTextbookOrderList");
        list.findViewById(R.id.btn_confirm_receipt).performClick();
        Learn.clickOnDialog("确认收货");
        assertTrue(Screens.until(() -> backend.store("textbook_receipts").size() == 1, 8000));
        assertEquals("D001", Learn.kept(backend, "textbook_receipts", "distributeId"));
        // Both conditions are needed: a reload alone could still show the old awaiting-receipt
        // status.
        assertTrue("the orders reload with it received", Screens.until(() -> Learn.count(backend, "queryTextbookOrderList") > loads
                && !Screens.texts(list).contains("待收货"), 8000));

        Intent intent = Learn.startedBy(list.findViewById(R.id.btn_check_logistics));
        // The delivery button carries the same distribute id D001 that the receipt was stored
        // under.
        assertEquals("D001", intent.getStringExtra("distributeId"));
        LearnOrderLogisticsActivity logistics = Learn.open(LearnOrderLogisticsActivity.class, intent);
        assertTrue(Learn.shows(logistics, "SF1234567890"));
        assertTrue(Learn.shows(logistics, "快件已到达北京海淀营业点"));
        assertTrue(Learn.shows(logistics, "快件已从发货仓发出"));
    }
}
