/*
 * Carries one request body that bundles transaction entries and task entries, so both reach
 * TransactionAndTaskService.createTransactionsAndTasks in one call.
 */
package com.dortavik.transaction.book.client.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class CreateTransactionTaskRequestDto implements Serializable {

    private static final long serialVersionUID = 14000000001L;

    /**
     * May be left null: the test sends a request with transactions only.
     */
    private List<TransactionRequestDto> transactions;
    private List<TaskRequestDto> tasks;
}
