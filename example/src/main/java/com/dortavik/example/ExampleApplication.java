/*
 * Builds a Spring context from this class, which scans the com.dortavik packages for client beans
 * and reads example.properties, then drives one run from start to end. A fresh orgCode ties the
 * steps together. A book user is created for it. A credit transaction and a task naming it go out
 * in one call. Its balance and collection summary are read back. A manager collection is then
 * created and rolled back by the id its creation returned.
 */
package com.dortavik.example;

import com.dortavik.transaction.book.client.dto.requestdto.BookUserRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.CollectionDetailsRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.CreateTransactionTaskRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.TaskRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.TransactionRequestDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.TransactionType;
import com.dortavik.transaction.book.client.service.BookUserService;
import com.dortavik.transaction.book.client.service.CollectionDetailsService;
import com.dortavik.transaction.book.client.service.TransactionAndTaskService;
import com.dortavik.transaction.manager.client.dto.CollectionRequestDto;
import com.dortavik.transaction.manager.client.enums.PaymentMode;
import com.dortavik.transaction.manager.client.service.TransactionService;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * Uses both clients as a program would, against the services named in example.properties.
 */
@Configuration
@ComponentScan("com.dortavik")
@PropertySource("classpath:example.properties")
public class ExampleApplication {

  /**
   * The book client calls below take these as REQUEST, CLIENT, USER, while the manager client
   * calls take USER, CLIENT, SECRET, so the argument order differs between the two clients.
   */
  private static final String REQUEST = "example-request";
  private static final String CLIENT = "example-client";
  private static final String USER = "example-user";
  private static final String SECRET = "example-secret";

  public static void main(String[] args) throws ZoomRestException {
    // Try-with-resources closes the context, and with it its beans, whether main ends normally or
    // by an exception.
    try (AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(ExampleApplication.class)) {
      // A timestamp suffix gives each run its own orgCode, so every later call here names the book
      // user this run created; two runs in the same millisecond would share one.
      String orgCode = "example-" + System.currentTimeMillis();
      BookUserService bookUsers = context.getBean(BookUserService.class);
      // orElseThrow throws NoSuchElementException on an empty Optional, which ends the run before
      // any later step; a ZoomRestException leaves main the same way.
      System.out.println("Book user: " + bookUsers.createBookUser(REQUEST, CLIENT, USER,
          BookUserRequestDto.builder().orgCode(orgCode).bookUserType(BookUserType.USER)
              .minBalance(BigDecimal.ZERO).build()).orElseThrow());

      // One request carries both lists; the task's from side is the user created above, and it
      // shares the reference invoice-1 with the transaction.
      System.out.println("Transaction and task created: " + context
          .getBean(TransactionAndTaskService.class).createTransactionsAndTasks(REQUEST, CLIENT, USER,
              CreateTransactionTaskRequestDto.builder()
                  .transactions(List.of(TransactionRequestDto.builder().orgCode(orgCode)
                      .bookUserType(BookUserType.USER).transactionType(TransactionType.CREDIT)
                      .amount(new BigDecimal("250.00")).reference("invoice-1").build()))
                  .tasks(List.of(TaskRequestDto.builder().fromOrgCode(orgCode)
                      .fromBookUserType(BookUserType.USER).toOrgCode("hub-1")
                      .toBookUserType(BookUserType.OU).amount(new BigDecimal("80.00"))
                      .reference("invoice-1").build()))
                  .build()).orElseThrow());
      System.out.println("Balance: " + bookUsers.getBookUserByOrgCodeAndBookUserType(REQUEST,
          CLIENT, USER, orgCode, BookUserType.USER).orElseThrow().getBalance());
      // Only orgCode and bookUserType are set; the builder fills bookUserTypes,
      // userRequestReference, pageSize and pageNumber with its defaults and leaves sortBy and
      // orderBy null.
      System.out.println("Collections summary: " + context.getBean(CollectionDetailsService.class)
          .getSummaryOfUserAgainstBookUserTypes(REQUEST, CLIENT, USER, CollectionDetailsRequestDto
              .builder().orgCode(orgCode).bookUserType(BookUserType.USER).build()).orElseThrow());

      TransactionService manager = context.getBean(TransactionService.class);
      // The request id reuses orgCode, so it is also new on each run; the rollback below is keyed
      // on what this call returns, so it must run first.
      String requestId = manager.createTransactions(USER, CLIENT, SECRET, CollectionRequestDto
          .builder().requestId("request-" + orgCode).reference("invoice-1")
          .amount(new BigDecimal("80.00")).paymentMode(PaymentMode.TO_PAY).build()).orElseThrow();
      System.out.println("Manager transaction: " + requestId);
      System.out.println("Rolled back: " + manager.rollbackByRequestId(USER, CLIENT, SECRET,
          requestId).orElseThrow());
    }
  }
}
