/*
 * Robolectric tests for the payment screens opened with the Me tab's four extras: the order list,
 * an order's bills and their pay addresses, the receipt and invoice tabs, a receipt page's
 * JavaScript bridge, and an invoice download. openOrders opens the list and waits for the first
 * order. tabShows waits until the pager is on the given tab and that tab's own fragment shows a
 * text. Some tests drive screen parts directly. They call the bridge on a thread of its own, hand
 * the invoice fragment a list with showReceipts, and post the event the invoice page sends.
 */
package com.ixlavia.learnservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnBillSeeActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderPaymentActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderSonBillActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnPayWebActivity;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewReceiptEvent;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnBillFragment;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnNewReceiptFragment;
import com.ixlavia.ouc.AppTest;
import com.ixlavia.ouc.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

/**
 * Payment orders, receipts and invoices from the Me tab's route (PHONE, IDCARD, SCHOOL_CODE, USER_NAME).
 * The billing stand-in grants no payment: every bill stays unpaid, so there are no receipts or invoices.
 */
@Config(qualifiers = Learn.TALL)
public class LearnPaymentTest extends AppTest {
    @After
    public void closeScreens() {
        Learn.closeAll();
    }

    private LearnOrderPaymentActivity openOrders() {
        LearnOrderPaymentActivity orders = Learn.open(LearnOrderPaymentActivity.class, Learn.extras("PHONE", "13800138000",
                "IDCARD", "110101199506180011", "SCHOOL_CODE", "041", "USER_NAME", "李明"));
        // Waiting for the first order means every test starts from a loaded list.
        assertTrue(Learn.shows(orders, "订单号：P202609010001"));
        return orders;
    }

    /** Waits until the tab is the one selected and its own page shows the text. */
    private static boolean tabShows(LearnOrderPaymentActivity orders, int tab, Class<? extends Fragment> page, String text) {
        ViewPager pager = orders.findViewById(R.id.pager);
        Learn.idle();
        // Fragments are filtered by class because the pager also keeps neighbouring pages alive;
        // otherwise a matching text on another tab would pass. The check is polled for up to 10000
        // ms.
        return Screens.until(() -> pager.getCurrentItem() == tab && orders.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).map(f -> Screens.viewWithText(f.getView(), text)).anyMatch(v -> v != null && v.isShown()), 10000);
    }

    @Test
    public void ordersListTheirUnpaidBillsAndPayingOpensThePayPage() {
        LearnOrderPaymentActivity orders = openOrders();
        assertTrue(Learn.shows(orders, "订单号：P202612100002"));
        assertTrue(Learn.shows(orders, "待支付"));
        // A tapped order passes its order number under "orderSn" to the bill screen.
        Intent intent = Learn.startedBy(Learn.row(orders.findViewById(R.id.recyclerView), "订单号：P202609010001"));
        assertEquals("P202609010001", intent.getStringExtra("orderSn"));
        LearnOrderSonBillActivity bills = Learn.open(LearnOrderSonBillActivity.class, intent);
        RecyclerView rows = bills.findViewById(R.id.recyclerView);
        assertTrue(Learn.rows(rows, 2));
        assertTrue(Learn.shows(bills, "学费学费"));
        assertTrue(Learn.shows(bills, "代收费教材费"));
        assertTrue(Learn.shows(bills, "未支付"));

        // A type 0 bill builds the pay page address from the order and bill numbers, the price,
        // the school code and a signature. Only the prefix and suffix are checked, because the
        // signature's value sits between them.
        Intent pay = Learn.startedBy(Learn.row(rows, "学费学费").findViewById(R.id.payment_submit));
        assertEquals(LearnPayWebActivity.class.getName(), pay.getComponent().getClassName());
        String url = pay.getStringExtra("url");
        assertTrue(url, url.startsWith("https://pay.example/Orderapi/payment.html?order_sn=P202609010001&pay_sn=B202609010001&price=2400.00&school_code=041&sign="));
        assertTrue(url, url.endsWith("&title=%E5%AD%A6%E8%B4%B9&type=0&"));

        // A bill of type 1 skips the built address and uses the one it came with.
        assertEquals("a bill of type 1 pays at its own address", "http://billing.example/pay/bill.html?sn=P202609010001-2",
                Learn.startedBy(Learn.row(rows, "代收费教材费").findViewById(R.id.payment_submit)).getStringExtra("url"));
    }

    @Test
    public void withNothingPaidThereAreNoReceiptsAndNoInvoices() {
        LearnOrderPaymentActivity orders = openOrders();
        // Opening the list fires one receipt request and one invoice request; the test waits for
        // both before changing tabs.
        assertTrue(Screens.until(() -> Learn.count(backend, "billing.example/receiptapi/applyReceiptMultiFormat.html") == 1
                && Learn.count(backend, "billing.example/Invoiceapi/getInvoiceByCard.html") == 1, 8000));
        orders.findViewById(R.id.swap_mid).performClick();
        assertTrue("receipts: the empty state", tabShows(orders, 1, LearnBillFragment.class, "加载失败，点击重试"));
        orders.findViewById(R.id.swap_right).performClick();
        assertTrue("invoices: the empty state", tabShows(orders, 2, LearnNewReceiptFragment.class, "加载失败，点击重试"));
        // An empty answer leads to the empty state, not to the network-failure message.
        assertTrue(!Screens.texts(orders).contains("网络请求失败，请稍后重试"));
    }

    @Test
    public void aReceiptPageAskingToSaveItsImageGetsTheSavePrompt() throws Exception {
        LearnBillSeeActivity bill = Learn.open(LearnBillSeeActivity.class, Learn.extras("URL", "http://billing.example/receipt.html"));
        WebView web = Screens.first(bill.findViewById(R.id.webLayout), WebView.class);
        // The bridge is fetched from the WebView's shadow by the name the page's script uses,
        // "Phone".
        LearnBillSeeActivity.BillJsInterface bridge = (LearnBillSeeActivity.BillJsInterface) shadowOf(web).getJavascriptInterface("Phone");
        // the page's script calls the bridge on the WebView's own thread, not the main one
        Thread page = new Thread(() -> bridge.downloadBillImg("data:image/png;base64,iVBORw0KGgo="));
        page.start();
        // Joining waits until the bridge call has returned before the test looks for the prompt.
        page.join();
        assertTrue(Learn.onDialog("保存到相册"));
    }

    @Test
    public void theDownloadOfASavedInvoiceTappedWhileTheListRedrawsShowsWhereItIs() throws Exception {
        LearnOrderPaymentActivity orders = openOrders();
        orders.findViewById(R.id.swap_right).performClick();
        assertTrue(tabShows(orders, 2, LearnNewReceiptFragment.class, "加载失败，点击重试"));
        // Takes the invoice tab's own fragment; getFragments may also hold the other pages.
        LearnNewReceiptFragment invoices = (LearnNewReceiptFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(LearnNewReceiptFragment.class::isInstance).findFirst().get();
        // the billing stand-in issues no invoice, so the list gets one as the presenter hands it over
        invoices.showReceipts(Collections.singletonList(new Gson().fromJson("{\"invoice_sn\":\"FP2026090001\","
                + "\"invoice_pdf\":\"http://billing.example/invoice/FP2026090001.pdf\",\"size\":\"56KB\",\"create_time\":\"2026-09-02\"}",
                LearnNewReceiptBean.class)));
        RecyclerView rows = invoices.getView().findViewById(R.id.recyclerView);
        assertTrue(Learn.rows(rows, 1));
        // An empty file under the app's receipt directory, named after the invoice number, makes
        // this invoice count as already saved.
        String dir = Constants.AppRootPath + "/receipt";
        new File(dir).mkdirs();
        new FileOutputStream(dir + "/FP2026090001.pdf").close();
        // back from the invoice's page, which posts this after its download; the list redraws on the next layout
        EventBus.getDefault().post(new LearnNewReceiptEvent(), "LearnNewReceipt");
        // The download is tapped on the row as it is now, before that redraw, and must still
        // report where the saved file is.
        rows.getChildAt(0).findViewById(R.id.fapiaoDownload).performClick();
        assertTrue(Learn.toast("已下载成功，保存在" + dir + "目录下"));
    }
}
