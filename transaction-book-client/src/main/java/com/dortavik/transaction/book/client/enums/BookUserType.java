package com.dortavik.transaction.book.client.enums;

import java.util.Arrays;
import java.util.List;

public enum BookUserType {
    // Provider user
    BP_BOOK,

    // Provider wallet - sub account
    BP_WALLET,

    // Consignor or Consignee - Ops ou customer
    OU,

    // Sales executive
    DORTAVIK_SALES,

    // Client which could represent one or more hubs
    DORTAVIK_CLIENT,

    // Default value
    USER,

    // Any transfer, withdrawal or refund to bank needs to be approved, BPW account
    BANK_TRANSFER_PENDING_APPROVAL,

    // Indicates the Account created for IP/OP Hubs & Corporates
    CMS,

    DORTAVIK_COLLECTION;

    /**
     * Built from values(), so this default lists every constant in declaration order and gains any
     * constant added later. Arrays.asList gives a fixed-size list.
     */
    public static final List<BookUserType> DEFAULT_BOOK_USER_TYPES_IN_COLLECTION_REQUEST = Arrays.asList(BookUserType
            .values());
}
