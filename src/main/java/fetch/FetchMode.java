package fetch;

/**
 * Which key pairs to fetch, and the dispatcher they are fetched on.
 */
public enum FetchMode {
    IO,
    Default
}
