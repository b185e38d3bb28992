/*
 * Empty subclass of ApiClient that adds no members or behavior.
 */
package api.task;

import api.ApiClient;

public class ClientStub extends ApiClient {
}
