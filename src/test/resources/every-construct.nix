# every construct
/* block */
let
  inherit (lib) mkIf;
  inherit a "b";
  x = 42; y = 1.5; p = ./a/${b}.nix; h = ~/a; r = /etc; s = <nixpkgs/lib>; u = https://x.org/a;
  str = "a${b}c"; ind = ''a${b}c ''' ''$ ''\n'';
  par = ( x ); l = [ a b.c ]; set = rec { a.or."c".${d} = 1; }; old = let { body = 1; };
  sel = e.a.b; def = e.a or d; app = f a b; leg = f or;
  ops = a -> b || c && d == e && f != g && h < i && j <= k && l > m && n >= o // p + q - r * s / t ++ u;
  un = !a; neg = -a; has = e ? a.b;
  w = with e; b;
  lam = x: x; fs = { a, b ? 1, ... }: a; at1 = args@{ a }: a; at2 = { a }@args: a;
  i = if c then a else b;
  as = assert c; e;
in x
