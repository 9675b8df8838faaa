/*
 * Declares an empty holder type that the payment row binding class is written against.
 */
package com.valtavo.code.adapter;

public class PaymentAdapter$ViewHolder {}
