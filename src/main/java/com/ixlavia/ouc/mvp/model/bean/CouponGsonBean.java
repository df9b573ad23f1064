package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

/** Coupon or gift list answer: "status", "message" and the coupons in "data". */
public class CouponGsonBean extends HostSignBean<List<CouponBean>> {
}
