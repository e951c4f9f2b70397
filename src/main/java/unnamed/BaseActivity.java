package unnamed;

public class BaseActivity extends g0 {
}
