/*
 * Integer ids for bindable properties and layout variables, running from 0 to 60 in alphabetical
 * order of their names. The binding classes pass these ids to say which property of an observed
 * object changed.
 */
package lorvano.m365dashboard;

public class BR {
  /**
   * Both binding implementations treat this id as a change to the whole model, so every one of
   * their bindings runs again.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adapterDevices = 2;

  /**
   * FragmentRankingBindingImpl turns this id into dirty bit 0x2, which resets only the ranking
   * list adapter.
   */
  public static final int adapterRanking = 3;

  /**
   * FragmentRouteDowloadBindingImpl turns this id into dirty bit 0x2.
   */
  public static final int adapterRouteDownload = 4;

  public static final int battery = 5;

  public static final int configRanking = 6;

  public static final int data = 7;

  public static final int dataChart = 8;

  /**
   * This is dirty bit 0x8 in FragmentRankingBindingImpl, and it controls whether the included
   * loading layout is shown.
   */
  public static final int errorConnection = 9;

  public static final int eventDate = 10;

  public static final int expandRoute = 11;

  public static final int favoriteRoute = 12;

  public static final int filter = 13;

  public static final int filterByDate = 14;

  public static final int filterCountry = 15;

  public static final int findDevices = 16;

  public static final int groupByAccount = 17;

  public static final int groupByCountry = 18;

  public static final int isAutoConnect = 19;

  public static final int isTravel = 20;

  public static final int isVisibleFab = 21;

  public static final int km = 22;

  public static final int listMapBox = 23;

  public static final int lock = 24;

  /**
   * Both binding implementations compare against the literal 25 in setVariable and
   * notifyPropertyChanged, so this value has to stay 25 for setVariable to accept a model.
   */
  public static final int model = 25;

  public static final int name = 26;

  public static final int nameHeader = 27;

  public static final int needmin = 28;

  public static final int noads = 29;

  public static final int percentBatteryUsage = 30;

  public static final int positionList = 31;

  public static final int positionRanking = 32;

  public static final int progressShow = 33;

  public static final int roomList = 34;

  public static final int serialDevice = 35;

  public static final int showLoadingLayout = 36;

  public static final int signup = 37;

  public static final int speed = 38;

  public static final int speedometerVisible = 39;

  public static final int sprint = 40;

  public static final int srcImg = 41;

  public static final int subTitle = 42;

  public static final int textFindDevice = 43;

  public static final int time = 44;

  public static final int timeEnd = 45;

  public static final int timeInit = 46;

  /**
   * This is dirty bit 0x10 in FragmentRankingBindingImpl, and it picks which error text the
   * included layout shows.
   */
  public static final int timeoutSocket = 47;

  public static final int title = 48;

  public static final int value = 49;

  public static final int valueItem = 50;

  public static final int viewModel = 51;

  public static final int visibleBtnRecenter = 52;

  public static final int visibleChart = 53;

  public static final int visibleConstraint = 54;

  public static final int visibleFab = 55;

  public static final int visibleFabSharedOrSave = 56;

  public static final int visibleIconOption = 57;

  /**
   * This is dirty bit 0x4 in FragmentRankingBindingImpl, and it decides whether progressBar7 is
   * VISIBLE or GONE.
   */
  public static final int visibleLoading = 58;

  public static final int visibleNameChar = 59;

  public static final int visibleSurfaceView = 60;
}
