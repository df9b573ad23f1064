package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when an invoice was downloaded, so the invoice list reloads; carries nothing. */
public class LearnNewReceiptEvent {
}
