/*
 * Stand-in for the transaction book and transaction manager services, which can't be had: one
 * Spring Boot app that keeps everything in memory and computes every answer from what it was sent.
 */
package standin.transaction.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * The transaction book service: book users, tasks, transactions and pending collections.
 */
@RestController
@RequestMapping("/book")
public class BookController {

  private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  private static final String USER_ID = "User-Id";

  private final AtomicLong ids = new AtomicLong();
  private final List<Map<String, Object>> bookUsers = new ArrayList<>();
  private final List<Map<String, Object>> tasks = new ArrayList<>();
  private final List<Map<String, Object>> transactions = new ArrayList<>();

  @PostMapping("/bookUser")
  public synchronized Map<String, Object> createBookUser(@RequestBody Map<String, Object> body,
      @RequestHeader(value = USER_ID, required = false) String userId) {
    if (bookUsers.stream().anyMatch(user -> isBookUser(user, body.get("orgCode"),
        body.get("bookUserType")))) {
      throw new ResponseStatusException(HttpStatus.CONFLICT, "book user exists");
    }
    Map<String, Object> user = created(body, userId);
    user.put("balance", BigDecimal.ZERO);
    user.put("isActive", true);
    bookUsers.add(user);
    return user;
  }

  @PutMapping("/bookUser")
  public synchronized Map<String, Object> updateBookUserStatus(@RequestParam String orgCode,
      @RequestParam String bookUserType, @RequestParam boolean status,
      @RequestHeader(value = USER_ID, required = false) String userId) {
    Map<String, Object> user = bookUser(orgCode, bookUserType);
    user.put("isActive", status);
    updated(user, userId);
    return user;
  }

  @GetMapping("/bookUser")
  public synchronized Map<String, Object> getBookUser(@RequestParam String orgCode,
      @RequestParam String bookUserType) {
    return bookUser(orgCode, bookUserType);
  }

  @PostMapping("/task")
  public synchronized Map<String, Object> createTask(@RequestBody Map<String, Object> body,
      @RequestHeader(value = USER_ID, required = false) String userId) {
    Map<String, Object> task = created(body, userId);
    if (task.get("status") == null) {
      task.put("status", "PENDING");
    }
    tasks.add(task);
    return task;
  }

  @PutMapping("/task")
  public synchronized Map<String, Object> updateTask(@RequestBody Map<String, Object> body,
      @RequestHeader(value = USER_ID, required = false) String userId) {
    Map<String, Object> task = tasks.stream()
        .filter(stored -> Objects.equals(stored.get("id"), number(body.get("id"), null)))
        .findFirst()
        .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "no such task"));
    body.forEach((name, value) -> {
      if (value != null && !name.equals("id")) {
        task.put(name, value);
      }
    });
    updated(task, userId);
    return task;
  }

  @GetMapping("/task")
  public synchronized List<Map<String, Object>> getTasks(@RequestParam(required = false)
      String fromDate, @RequestParam(required = false) String toDate) {
    return createdBetween(tasks, fromDate, toDate);
  }

  @PostMapping("/task-transaction")
  public synchronized boolean createTransactionsAndTasks(@RequestBody Map<String, List<Map<String,
      Object>>> body, @RequestHeader(value = USER_ID, required = false) String userId) {
    List<Map<String, Object>> requested = body.getOrDefault("transactions", List.of());
    List<Map<String, Object>> users = requested.stream()
        .map(transaction -> bookUser(transaction.get("orgCode"), transaction.get("bookUserType")))
        .collect(Collectors.toList());
    for (int i = 0; i < requested.size(); i++) {
      Map<String, Object> transaction = created(requested.get(i), userId);
      Map<String, Object> user = users.get(i);
      BigDecimal opening = amount(user.get("balance"));
      BigDecimal amount = amount(transaction.get("amount"));
      BigDecimal closing = "DEBIT".equals(transaction.get("transactionType"))
          ? opening.subtract(amount) : opening.add(amount);
      user.put("balance", closing);
      transaction.put("bookUserId", user.get("id"));
      transaction.put("openingBalance", opening);
      transaction.put("closingBalance", closing);
      transaction.put("transactionReferenceNumber", UUID.randomUUID().toString());
      transactions.add(transaction);
    }
    List<Map<String, Object>> newTasks = body.get("tasks");
    if (newTasks != null) {
      newTasks.forEach(task -> createTask(task, userId));
    }
    return true;
  }

  @GetMapping("/transaction")
  public synchronized List<Map<String, Object>> getTransactions(@RequestParam(required = false)
      String fromDate, @RequestParam(required = false) String toDate) {
    return createdBetween(transactions, fromDate, toDate);
  }

  @PostMapping("/collections/summary")
  public synchronized Map<String, Object> getSummary(@RequestBody Map<String, Object> body) {
    Map<String, Object> answer = new LinkedHashMap<>();
    for (String side : sides(body)) {
      Map<Object, BigDecimal> sums = new LinkedHashMap<>();
      pendingAgainst(body, side).forEach(task -> sums.merge(task.get(other(side) + "BookUserType"),
          amount(task.get("amount")), BigDecimal::add));
      answer.put(side, sums.entrySet().stream()
          .map(sum -> Map.of("bookUserType", sum.getKey(), "amount", sum.getValue()))
          .collect(Collectors.toList()));
    }
    return answer;
  }

  @PostMapping("/collections/details")
  public synchronized Map<String, Object> getDetails(@RequestBody Map<String, Object> body) {
    Object sortBy = body.get("sortBy");
    String sortKey = "AMOUNT".equals(sortBy) ? "amount" : "REFERENCE".equals(sortBy) ? "reference"
        : "PENDING_FROM".equals(sortBy) ? "pendingFrom" : sortBy == null ? null : "orgCode";
    long pageSize = number(body.get("pageSize"), 10L);
    long pageNumber = number(body.get("pageNumber"), 0L);
    Map<String, Object> answer = new LinkedHashMap<>();
    for (String side : sides(body)) {
      List<Map<String, Object>> details = pendingAgainst(body, side).stream()
          .map(task -> {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("bookUserType", task.get(other(side) + "BookUserType"));
            detail.put("orgCode", task.get(other(side) + "OrgCode"));
            detail.put("amount", amount(task.get("amount")));
            detail.put("reference", task.get("reference"));
            detail.put("pendingFrom", LocalDateTime.parse((String) task.get("createdAt"), DATE_TIME)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            return detail;
          })
          .collect(Collectors.toList());
      if (sortKey != null) {
        Comparator<Map<String, Object>> order = Comparator.comparing(
            detail -> (Comparable<Object>) detail.get(sortKey),
            Comparator.nullsFirst(Comparator.naturalOrder()));
        details.sort("DESC".equals(body.get("orderBy")) ? order.reversed() : order);
      }
      answer.put(side, details.stream().skip(pageNumber * pageSize).limit(pageSize)
          .collect(Collectors.toList()));
    }
    return answer;
  }

  private List<String> sides(Map<String, Object> body) {
    Object reference = body.get("userRequestReference");
    return "FROM".equals(reference) ? List.of("from") : "TO".equals(reference) ? List.of("to")
        : List.of("from", "to");
  }

  private static String other(String side) {
    return side.equals("from") ? "to" : "from";
  }

  private List<Map<String, Object>> pendingAgainst(Map<String, Object> body, String side) {
    List<?> bookUserTypes = (List<?>) body.get("bookUserTypes");
    return tasks.stream()
        .filter(task -> "PENDING".equals(task.get("status"))
            && Objects.equals(task.get(side + "OrgCode"), body.get("orgCode"))
            && Objects.equals(task.get(side + "BookUserType"), body.get("bookUserType"))
            && (bookUserTypes == null
                || bookUserTypes.contains(task.get(other(side) + "BookUserType"))))
        .collect(Collectors.toList());
  }

  private Map<String, Object> bookUser(Object orgCode, Object bookUserType) {
    return bookUsers.stream()
        .filter(user -> isBookUser(user, orgCode, bookUserType))
        .findFirst()
        .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND,
            "no book user " + orgCode + " " + bookUserType));
  }

  private static boolean isBookUser(Map<String, Object> user, Object orgCode,
      Object bookUserType) {
    return Objects.equals(user.get("orgCode"), orgCode)
        && Objects.equals(user.get("bookUserType"), bookUserType);
  }

  private Map<String, Object> created(Map<String, Object> body, String userId) {
    Map<String, Object> record = new LinkedHashMap<>(body);
    record.put("id", ids.incrementAndGet());
    record.put("createdAt", LocalDateTime.now().format(DATE_TIME));
    record.put("createdById", userId);
    return record;
  }

  private static void updated(Map<String, Object> record, String userId) {
    record.put("lastUpdatedAt", LocalDateTime.now().format(DATE_TIME));
    record.put("lastUpdatedById", userId);
  }

  private static List<Map<String, Object>> createdBetween(List<Map<String, Object>> records,
      String fromDate, String toDate) {
    return records.stream()
        .filter(record -> {
          String date = ((String) record.get("createdAt")).substring(0, 10);
          return (fromDate == null || date.compareTo(fromDate) >= 0)
              && (toDate == null || date.compareTo(toDate) <= 0);
        })
        .collect(Collectors.toList());
  }

  private static BigDecimal amount(Object value) {
    return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
  }

  private static Long number(Object value, Long otherwise) {
    return value == null ? otherwise : ((Number) value).longValue();
  }
}
