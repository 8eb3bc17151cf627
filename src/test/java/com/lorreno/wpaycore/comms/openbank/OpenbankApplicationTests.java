/*
 * End-to-end tests through MockMvc on the full Spring context: accounts are registered by POST,
 * then read or deleted by GET and DELETE on paths carrying the user key and token, and the
 * repository is checked directly. Each test uses its own user keys and account numbers, so rows
 * left by other tests don't change its results.
 */
package com.lorreno.wpaycore.comms.openbank;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.lorreno.wpaycore.comms.openbank.domain.repository.OpenbankTrnsRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OpenbankApplicationTests {

  private static final String URL = "/site/v1/openbank";

  @Autowired
  private MockMvc mockMvc;

  @Autowired
  private OpenbankTrnsRepository openbankTrnsRepository;

  /**
   * Posts the form fields, asserts success and that user key and bank code are echoed, and returns
   * the issued token.
   */
  private String register(String wpayUserKey, String accountNumb) throws Exception {
    String body = mockMvc.perform(post(URL + "/sign")
            .param("wpayUserKey", wpayUserKey)
            .param("bankCardCode", "04")
            .param("accountNumb", accountNumb))
        .andExpect(jsonPath("$.resultCode").value("0000"))
        .andExpect(jsonPath("$.data.wpayUserKey").value(wpayUserKey))
        .andExpect(jsonPath("$.data.bankCardCode").value("04"))
        .andReturn().getResponse().getContentAsString();
    return JsonPath.read(body, "$.data.wpayToken");
  }

  @Test
  void registrationStoresTheAccountUnderANewToken() throws Exception {
    String token = register("regUser", "1001");

    // The token goes into URL paths, so it must have no '/'; a second registration for the same
    // user gets a different token.
    assertThat(token).doesNotContain("/").isNotEqualTo(register("regUser", "1002"));
    // The stored row is found by user key and token together and holds the first account number.
    assertThat(openbankTrnsRepository.findByWpayUserKeyAndWpayTknValue("regUser", token))
        .hasValueSatisfying(account -> assertThat(account.getAccountNumb()).isEqualTo("1001"));
  }

  @Test
  void inquiryFindsTheAccountByItsOwnTokenOnly() throws Exception {
    String token = register("inqUser", "2001");
    String other = register("inqOther", "2002");

    mockMvc.perform(get(URL + "/inqUser/" + token + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("0000"))
        .andExpect(jsonPath("$.data.accountNumb").value("2001"));
    // A token issued to another user key doesn't match this user, so the lookup answers 1001
    // ACCOUNT NOT FOUND.
    mockMvc.perform(get(URL + "/inqUser/" + other + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("1001"))
        .andExpect(jsonPath("$.resultMsg").value("ACCOUNT NOT FOUND"));
  }

  @Test
  void deleteRemovesOnlyThatAccount() throws Exception {
    String token = register("delUser", "3001");
    String kept = register("delKept", "3002");

    mockMvc.perform(delete(URL + "/delUser/" + token + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("0000"));
    // After deletion the same lookup fails, while the other user's account survives and a second
    // delete also answers 1001.
    mockMvc.perform(get(URL + "/delUser/" + token + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("1001"));
    mockMvc.perform(get(URL + "/delKept/" + kept + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("0000"));
    mockMvc.perform(delete(URL + "/delUser/" + token + "/sign"))
        .andExpect(jsonPath("$.resultCode").value("1001"));
  }

  @Test
  void testEventRegistersTheSampleAccount() throws Exception {
    // This endpoint answers with result code "0", not "0000".
    mockMvc.perform(get("/v1/test"))
        .andExpect(jsonPath("$.resultCode").value("0"));

    // anySatisfy tolerates rows from other tests; only the sample account number must be present.
    assertThat(openbankTrnsRepository.findAll())
        .anySatisfy(account -> assertThat(account.getAccountNumb()).isEqualTo("11044445568"));
  }
}
