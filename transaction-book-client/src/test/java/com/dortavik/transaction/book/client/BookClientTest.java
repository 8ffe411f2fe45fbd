/*
 * Integration tests that start a local server from TransactionServerApplication on a random port
 * and build a plain annotation context pointed at it. They then drive the book client's services
 * over real HTTP. Every test makes fresh org codes from random UUIDs, so all tests can share one
 * server, and list results are filtered down to the test's own rows.
 */
package com.dortavik.transaction.book.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortavik.transaction.book.client.dto.CollectionDetailsDto;
import com.dortavik.transaction.book.client.dto.CollectionSummaryDto;
import com.dortavik.transaction.book.client.dto.TaskDto;
import com.dortavik.transaction.book.client.dto.requestdto.BookUserRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.CollectionDetailsRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.CreateTransactionTaskRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.TaskRequestDto;
import com.dortavik.transaction.book.client.dto.requestdto.TransactionRequestDto;
import com.dortavik.transaction.book.client.dto.responsedto.BookUserResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionDetailsResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.CollectionSummaryResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TaskResponseDto;
import com.dortavik.transaction.book.client.dto.responsedto.TransactionResponseDto;
import com.dortavik.transaction.book.client.enums.BookUserType;
import com.dortavik.transaction.book.client.enums.CollectionColumnSort;
import com.dortavik.transaction.book.client.enums.ListOrderBy;
import com.dortavik.transaction.book.client.enums.TaskStatus;
import com.dortavik.transaction.book.client.enums.TransactionType;
import com.dortavik.transaction.book.client.enums.UserRequestReference;
import com.dortavik.transaction.book.client.service.BookUserService;
import com.dortavik.transaction.book.client.service.CollectionDetailsService;
import com.dortavik.transaction.book.client.service.TaskService;
import com.dortavik.transaction.book.client.service.TransactionAndTaskService;
import com.dortavik.transaction.book.client.service.TransactionService;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

import standin.transaction.server.TransactionServerApplication;

/**
 * Runs every call of the book client from a Spring context built as a program builds it, against
 * the stand-in of the transaction book service.
 */
class BookClientTest {

  /**
   * Fixed ids sent with every call; USER comes back as createdById on created rows.
   */
  private static final String REQUEST = "request-1";
  private static final String CLIENT = "client-1";
  private static final String USER = "user-1";

  /**
   * One server and one client context, shared by all tests for the lifetime of the class.
   */
  private static ConfigurableApplicationContext server;
  private static AnnotationConfigApplicationContext context;

  @BeforeAll
  static void start() {
    // Port 0 lets the server pick a free port, which is read back below from local.server.port.
    server = SpringApplication.run(TransactionServerApplication.class, "--server.port=0");
    context = new AnnotationConfigApplicationContext();
    // addFirst gives these values precedence over other property sources, and it runs before
    // refresh so the @Value fields of BaseRestServiceImpl see them.
    context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("book", Map.of(
        "transaction.book.url", "http://localhost:"
            + server.getEnvironment().getProperty("local.server.port") + "/book",
        "transaction.book.property.prefix", "transaction.book")));
    context.scan("com.dortavik");
    // Creates the beans, which runs BaseRestServiceImpl.init against the URL above.
    context.refresh();
  }

  @AfterAll
  static void stop() {
    // Closes the client context first and the server second, the reverse of start.
    context.close();
    server.close();
  }

  /**
   * A random UUID gives each test org codes that no other test uses, so rows on the shared server
   * don't collide.
   */
  private static String code() {
    return UUID.randomUUID().toString();
  }

  /**
   * Creates a book user with a minimum balance of 1; orElseThrow fails the test if the Optional is
   * empty.
   */
  private static BookUserResponseDto bookUser(String orgCode, BookUserType type)
      throws ZoomRestException {
    return context.getBean(BookUserService.class).createBookUser(REQUEST, CLIENT, USER,
        BookUserRequestDto.builder().orgCode(orgCode).bookUserType(type)
            .minBalance(BigDecimal.ONE).build()).orElseThrow();
  }

  /**
   * The sender is always of type USER, and the amount also forms the reference, so 40 gives
   * ref-40.
   */
  private static TaskDto task(String from, String to, BookUserType toType, long amount,
      TaskStatus status) {
    return TaskDto.builder().fromOrgCode(from).fromBookUserType(BookUserType.USER).toOrgCode(to)
        .toBookUserType(toType).amount(BigDecimal.valueOf(amount)).reference("ref-" + amount)
        .status(status).build();
  }

  private static TaskResponseDto createTask(TaskDto task) throws ZoomRestException {
    return context.getBean(TaskService.class).createTask(REQUEST, CLIENT, USER, task)
        .orElseThrow();
  }

  /**
   * A new book user starts with balance 0, active, version 1 and created by the caller, and the
   * second user gets a larger id than the first.
   */
  @Test
  void createsBookUsers() throws ZoomRestException {
    String orgCode = code();
    BookUserResponseDto user = bookUser(orgCode, BookUserType.USER);
    BookUserResponseDto wallet = bookUser(orgCode, BookUserType.BP_WALLET);

    assertEquals(orgCode, user.getOrgCode());
    assertEquals(BookUserType.BP_WALLET, wallet.getBookUserType());
    // compareTo ignores scale, so 1 and 1.00 both pass where equals would fail.
    assertEquals(0, BigDecimal.ONE.compareTo(user.getMinBalance()));
    assertEquals(0, BigDecimal.ZERO.compareTo(user.getBalance()));
    assertTrue(user.getIsActive());
    assertEquals(1L, user.getVersion());
    assertEquals(USER, user.getCreatedById());
    assertTrue(wallet.getId() > user.getId());
  }

  /**
   * Writes a book user with ObjectOutputStream and reads it back, checking that createdAt survives
   * Java serialization.
   */
  @Test
  void keepsTimestampsThroughJavaSerialization() throws Exception {
    BookUserResponseDto user = bookUser(code(), BookUserType.USER);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(user);
    }
    try (ObjectInputStream in =
        new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(user.getCreatedAt(), ((BookUserResponseDto) in.readObject()).getCreatedAt());
    }
  }

  /**
   * The update records its caller as lastUpdatedById, and setting true again makes the user active
   * once more.
   */
  @Test
  void updatesBookUserStatus() throws ZoomRestException {
    String orgCode = code();
    bookUser(orgCode, BookUserType.OU);
    BookUserService service = context.getBean(BookUserService.class);

    BookUserResponseDto inactive = service.updateBookUserStatus(REQUEST, CLIENT, "user-2",
        orgCode, BookUserType.OU, false).orElseThrow();
    assertFalse(inactive.getIsActive());
    assertEquals("user-2", inactive.getLastUpdatedById());
    assertTrue(service.updateBookUserStatus(REQUEST, CLIENT, USER, orgCode, BookUserType.OU, true)
        .orElseThrow().getIsActive());
  }

  /**
   * Two book users share one org code and differ only by type, so each lookup must match on both.
   */
  @Test
  void looksBookUsersUpByOrgCodeAndType() throws ZoomRestException {
    String orgCode = code();
    BookUserResponseDto user = bookUser(orgCode, BookUserType.USER);
    BookUserResponseDto cms = bookUser(orgCode, BookUserType.CMS);
    BookUserService service = context.getBean(BookUserService.class);

    assertEquals(user.getId(), service.getBookUserByOrgCodeAndBookUserType(REQUEST, CLIENT, USER,
        orgCode, BookUserType.USER).orElseThrow().getId());
    assertEquals(cms.getId(), service.getBookUserByOrgCodeAndBookUserType(REQUEST, CLIENT, USER,
        orgCode, BookUserType.CMS).orElseThrow().getId());
  }

  /**
   * A task sent with a null status comes back PENDING, while an explicit COMPLETED is kept.
   */
  @Test
  void createsTasks() throws ZoomRestException {
    String from = code();
    TaskResponseDto pending = createTask(task(from, "to-1", BookUserType.OU, 40, null));
    TaskResponseDto completed = createTask(task(from, "to-2", BookUserType.CMS, 60,
        TaskStatus.COMPLETED));

    assertEquals(TaskStatus.PENDING, pending.getStatus());
    assertEquals(TaskStatus.COMPLETED, completed.getStatus());
    assertEquals(from, pending.getFromOrgCode());
    assertEquals(BookUserType.CMS, completed.getToBookUserType());
    assertEquals(0, BigDecimal.valueOf(60).compareTo(completed.getAmount()));
    assertTrue(pending.getCreatedAt() != null && completed.getId() > pending.getId());
  }

  /**
   * The update sends only id, amount and status, and the from org code still matches afterwards,
   * so fields left null are kept.
   */
  @Test
  void updatesTasks() throws ZoomRestException {
    TaskResponseDto created = createTask(task(code(), "to-1", BookUserType.OU, 40, null));

    TaskResponseDto updated = context.getBean(TaskService.class).updateTask(REQUEST, CLIENT,
        "user-3", TaskDto.builder().id(created.getId()).amount(BigDecimal.TEN)
            .status(TaskStatus.CANCELLED).build()).orElseThrow();
    assertEquals(created.getId(), updated.getId());
    assertEquals(0, BigDecimal.TEN.compareTo(updated.getAmount()));
    assertEquals(TaskStatus.CANCELLED, updated.getStatus());
    assertEquals(created.getFromOrgCode(), updated.getFromOrgCode());
    assertEquals("user-3", updated.getLastUpdatedById());
  }

  /**
   * Dates are ISO strings from LocalDate.toString, and null leaves that end open. Today to today
   * includes both new tasks; ending yesterday or starting tomorrow gives an empty list.
   */
  @Test
  void listsTasksBetweenDates() throws ZoomRestException {
    List<Long> ids = List.of(createTask(task(code(), "to-1", BookUserType.OU, 1, null)).getId(),
        createTask(task(code(), "to-2", BookUserType.OU, 2, null)).getId());
    String today = LocalDate.now().toString();
    TaskService service = context.getBean(TaskService.class);

    // containsAll and not equals, since tasks from other tests created today are in the list too.
    assertTrue(service.getTasks(REQUEST, CLIENT, USER, today, today).orElseThrow().stream()
        .map(TaskResponseDto::getId).collect(Collectors.toList()).containsAll(ids));
    assertTrue(service.getTasks(REQUEST, CLIENT, USER, null, LocalDate.now().minusDays(1)
        .toString()).orElseThrow().isEmpty());
    assertTrue(service.getTasks(REQUEST, CLIENT, USER, LocalDate.now().plusDays(1).toString(),
        null).orElseThrow().isEmpty());
  }

  /**
   * A credit of 100 and then a debit of 30 for one USER book user, which leaves a balance of 70
   * when applied in list order.
   */
  private static List<TransactionRequestDto> creditThenDebit(String orgCode) {
    return List.of(
        TransactionRequestDto.builder().orgCode(orgCode).bookUserType(BookUserType.USER)
            .transactionType(TransactionType.CREDIT).amount(BigDecimal.valueOf(100)).build(),
        TransactionRequestDto.builder().orgCode(orgCode).bookUserType(BookUserType.USER)
            .transactionType(TransactionType.DEBIT).amount(BigDecimal.valueOf(30)).build());
  }

  /**
   * Transactions and tasks go in one call that returns true; the balance becomes 70 and exactly
   * two tasks from this org code appear.
   */
  @Test
  void createsTransactionsAndTasksInOneRequest() throws ZoomRestException {
    String orgCode = code();
    bookUser(orgCode, BookUserType.USER);
    // TaskDto is assignable to TaskRequestDto, so the same task builder feeds both createTask and
    // this combined request.
    List<TaskRequestDto> tasks = List.of(task(orgCode, "to-1", BookUserType.OU, 5, null),
        task(orgCode, "to-2", BookUserType.OU, 6, null));

    assertTrue(context.getBean(TransactionAndTaskService.class).createTransactionsAndTasks(REQUEST,
        CLIENT, USER, CreateTransactionTaskRequestDto.builder().transactions(
            creditThenDebit(orgCode)).tasks(tasks).build()).orElseThrow());
    assertEquals(0, BigDecimal.valueOf(70).compareTo(context.getBean(BookUserService.class)
        .getBookUserByOrgCodeAndBookUserType(REQUEST, CLIENT, USER, orgCode, BookUserType.USER)
        .orElseThrow().getBalance()));
    // Filtering on the fresh org code keeps other tests' tasks out of the count.
    assertEquals(2, context.getBean(TaskService.class).getTasks(REQUEST, CLIENT, USER, null, null)
        .orElseThrow().stream().filter(task -> orgCode.equals(task.getFromOrgCode())).count());
  }

  /**
   * The transactions come back in creation order with running balances, and a start date of
   * tomorrow returns nothing.
   */
  @Test
  void listsTransactionsBetweenDates() throws ZoomRestException {
    String orgCode = code();
    // The book user's id is kept so the date-filtered list can be cut down to this user's rows.
    Long bookUserId = bookUser(orgCode, BookUserType.USER).getId();
    context.getBean(TransactionAndTaskService.class).createTransactionsAndTasks(REQUEST, CLIENT,
        USER, CreateTransactionTaskRequestDto.builder().transactions(creditThenDebit(orgCode))
            .build());
    String today = LocalDate.now().toString();

    List<TransactionResponseDto> transactions = context.getBean(TransactionService.class)
        .getTransactions(REQUEST, CLIENT, USER, today, today).orElseThrow().stream()
        .filter(transaction -> bookUserId.equals(transaction.getBookUserId()))
        .collect(Collectors.toList());
    assertEquals(2, transactions.size());
    // The first row is the credit, taking the balance from 0 to 100; the debit then takes it from
    // 100 to 70.
    assertEquals(0, BigDecimal.ZERO.compareTo(transactions.get(0).getOpeningBalance()));
    assertEquals(0, BigDecimal.valueOf(100).compareTo(transactions.get(0).getClosingBalance()));
    assertEquals(0, BigDecimal.valueOf(70).compareTo(transactions.get(1).getClosingBalance()));
    assertEquals(TransactionType.DEBIT, transactions.get(1).getTransactionType());
    // The server sets a transaction reference number even though the request sent none.
    assertTrue(transactions.get(1).getTransactionReferenceNumber() != null);
    assertTrue(context.getBean(TransactionService.class).getTransactions(REQUEST, CLIENT, USER,
        LocalDate.now().plusDays(1).toString(), null).orElseThrow().isEmpty());
  }

  /**
   * A user with pending tasks of 40 and 60 towards OU users, a completed one of 500 towards an OU
   * user, and a pending one of 25 from a CMS user towards it.
   */
  private static CollectionDetailsRequestDto.CollectionDetailsRequestDtoBuilder<?, ?> collections()
      throws ZoomRestException {
    String orgCode = code();
    createTask(task(orgCode, "ou-a", BookUserType.OU, 40, null));
    createTask(task(orgCode, "ou-b", BookUserType.OU, 60, null));
    // COMPLETED, so the pending totals and rows below leave it out.
    createTask(task(orgCode, "ou-c", BookUserType.OU, 500, TaskStatus.COMPLETED));
    // Built by hand because task() always sends from a USER; here the user is the receiver, which
    // puts it on the to side.
    createTask(TaskDto.builder().fromOrgCode("cms-a").fromBookUserType(BookUserType.CMS)
        .toOrgCode(orgCode).toBookUserType(BookUserType.USER).amount(BigDecimal.valueOf(25))
        .reference("ref-25").build());
    // Returns the builder and not a built DTO, so each test can add sorting, paging or filters.
    return CollectionDetailsRequestDto.builder().orgCode(orgCode).bookUserType(BookUserType.USER);
  }

  /**
   * The from side holds only OU, 40 + 60 = 100, with the completed 500 left out; the to side holds
   * the incoming CMS task of 25.
   */
  @Test
  void summarisesPendingCollections() throws ZoomRestException {
    CollectionDetailsService service = context.getBean(CollectionDetailsService.class);
    CollectionDetailsRequestDto.CollectionDetailsRequestDtoBuilder<?, ?> request = collections();

    CollectionSummaryResponseDto summary = service.getSummaryOfUserAgainstBookUserTypes(REQUEST,
        CLIENT, USER, request.build()).orElseThrow();
    assertEquals(1, summary.getFrom().size());
    CollectionSummaryDto toOu = summary.getFrom().get(0);
    assertEquals(BookUserType.OU, toOu.getBookUserType());
    assertEquals(0, BigDecimal.valueOf(100).compareTo(toOu.getAmount()));
    assertEquals(BookUserType.CMS, summary.getTo().get(0).getBookUserType());
    assertEquals(0, BigDecimal.valueOf(25).compareTo(summary.getTo().get(0).getAmount()));

    // Limiting the request to CMS and FROM gives an empty from list, since the user sent nothing
    // to CMS, and a null to side.
    CollectionSummaryResponseDto fromCmsOnly = service.getSummaryOfUserAgainstBookUserTypes(
        REQUEST, CLIENT, USER, request.bookUserTypes(List.of(BookUserType.CMS))
            .userRequestReference(UserRequestReference.FROM).build()).orElseThrow();
    assertTrue(fromCmsOnly.getFrom().isEmpty());
    assertNull(fromCmsOnly.getTo());
  }

  /**
   * Amount descending with page size 1 puts the 60 task to ou-b on the first page and the 40 task
   * to ou-a on the next. The single incoming CMS task appears only on the first page.
   */
  @Test
  void detailsPendingCollectionsSortedAndPaged() throws ZoomRestException {
    CollectionDetailsService service = context.getBean(CollectionDetailsService.class);
    CollectionDetailsRequestDto.CollectionDetailsRequestDtoBuilder<?, ?> request = collections()
        .sortBy(CollectionColumnSort.AMOUNT).orderBy(ListOrderBy.DESC).pageSize(1L);

    CollectionDetailsResponseDto first = service.getDetailsOfUserAgainstBookUserTypes(REQUEST,
        CLIENT, USER, request.build()).orElseThrow();
    CollectionDetailsDto largest = first.getFrom().get(0);
    assertEquals(1, first.getFrom().size());
    assertEquals("ou-b", largest.getOrgCode());
    assertEquals(BookUserType.OU, largest.getBookUserType());
    assertEquals("ref-60", largest.getReference());
    assertTrue(largest.getPendingFrom() > 0);
    assertEquals("cms-a", first.getTo().get(0).getOrgCode());

    CollectionDetailsResponseDto second = service.getDetailsOfUserAgainstBookUserTypes(REQUEST,
        CLIENT, USER, request.pageNumber(1L).build()).orElseThrow();
    assertEquals("ou-a", second.getFrom().get(0).getOrgCode());
    assertTrue(second.getTo().isEmpty());
  }

  /**
   * An unknown org code makes the lookup throw ZoomRestException; a null org code throws
   * NullPointerException instead.
   */
  @Test
  void failsOnUnknownBookUserAndOnMissingOrgCode() {
    BookUserService service = context.getBean(BookUserService.class);

    assertThrows(ZoomRestException.class, () -> service.getBookUserByOrgCodeAndBookUserType(
        REQUEST, CLIENT, USER, code(), BookUserType.USER));
    assertThrows(NullPointerException.class, () -> service.updateBookUserStatus(REQUEST, CLIENT,
        USER, null, BookUserType.USER, true));
  }
}
