/*
 * Stand-in for the transaction book and transaction manager services, which can't be had: one
 * Spring Boot app that keeps everything in memory and computes every answer from what it was sent.
 */
package standin.transaction.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * The transaction manager service: stores collection requests and rolls them back.
 */
@RestController
@RequestMapping("/manager/transaction")
public class ManagerController {

  private final List<Map<String, Object>> requests = new ArrayList<>();

  @PostMapping
  public synchronized String createTransactions(@RequestBody Map<String, Object> body,
      @RequestHeader(value = "User-Id", required = false) String userId) {
    Map<String, Object> request = new LinkedHashMap<>(body);
    request.put("createdById", userId);
    requests.add(request);
    return (String) body.get("requestId");
  }

  @DeleteMapping("/{requestId}")
  public synchronized String rollbackByRequestId(@PathVariable String requestId) {
    return remove("requestId", requestId);
  }

  @DeleteMapping("/reference")
  public synchronized String rollbackByReference(@RequestBody String reference) {
    return remove("reference", reference);
  }

  private String remove(String field, String value) {
    int before = requests.size();
    requests.removeIf(request -> value.equals(request.get(field)));
    if (requests.size() == before) {
      throw new ResponseStatusException(HttpStatus.NOT_FOUND, "no transaction of " + field + " "
          + value);
    }
    return String.valueOf(before - requests.size());
  }
}
