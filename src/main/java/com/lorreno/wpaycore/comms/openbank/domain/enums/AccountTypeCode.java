/*
 * Account operation kinds, used as keys when asking AccountServiceFactory for a service.
 */
package com.lorreno.wpaycore.comms.openbank.domain.enums;

public enum AccountTypeCode {
    AccountRegistration,
    AccountDelete,
    AccountInquiry,
}
