package com.bratetra.jewelry.event;

/**
 * 刷新银行卡列表
 */
public class RefreshBankCard {
}
